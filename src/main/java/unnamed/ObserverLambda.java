package unnamed;

public final class ObserverLambda extends g83 implements nx0 {
    public final InputController owner;

    public ObserverLambda(InputController owner, n30 continuation) {
        super(3, continuation);
        this.owner = owner;
    }

    @Override
    public final Object g(Object scope, Object time, Object continuation) {
        z40 coroutineScope = (z40) scope;
        ((Number) time).floatValue();
        n30 completion = (n30) continuation;
        // Each call builds a fresh lambda around the new continuation, runs it at once and returns
        // ll3.a.
        ObserverLambda lambda = new ObserverLambda(owner, completion);
        ll3 unit = ll3.a;
        lambda.s(unit);
        return unit;
    }

    @Override
    public final Object s(Object $result) {
        // owner.flow.start() runs only after v92.t has handled the incoming result.
        v92.t($result);

        owner.flow.start();
        return ll3.a;
    }
}

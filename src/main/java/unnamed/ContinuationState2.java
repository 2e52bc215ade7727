package unnamed;

public final class ContinuationState2 extends Continuation2 {
    public Object object;
    public int label;
    public final StateMachine owner;

    public ContinuationState2(StateMachine owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.object = result;
        // Sets the sign bit of label before re-entering perform with this continuation, so perform
        // can tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.perform(null, 0.0F, 0.0F, null, this);
    }
}

package unnamed;

public final class SuspendContinuation extends Continuation2 {
    public FlowCollectorRef collector;
    public ResultFlow flow;
    public int label;
    public Object value;

    public SuspendContinuation(BaseContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit marks this as a resumption, so collectAll continues from label.
        this.label |= Integer.MIN_VALUE;
        return FlowKit.collectAll(null, this);
    }
}

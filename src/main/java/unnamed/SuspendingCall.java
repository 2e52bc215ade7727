package unnamed;

public final class SuspendingCall extends o30 {
    /** Target. */
    public final mk continuation;
    public Object result;
    /** Current state. */
    public int label;

    public SuspendingCall(mk target, o30 completion) {
        super(completion);
        this.continuation = target;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        // set the resume flag in the label
        label |= 0x80000000;

        // Re-enters j with this object, so j can read result and the flagged label.
        return continuation.j(0L, 0L, this);
    }
}

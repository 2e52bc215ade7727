package unnamed;

public final class StateContinuation extends o30 {
    public final zh3 owner;
    public Object result;
    public int label;

    public StateContinuation(zh3 owner, o30 continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Stores the resumed result and sets the sign bit of label, then re-enters owner.c with this
     * continuation.
     */
    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.c(null, null, this);
    }
}

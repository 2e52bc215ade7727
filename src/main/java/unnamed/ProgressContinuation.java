package unnamed;

public final class ProgressContinuation extends o30 {
    public final dk2 owner;
    public Object result;
    public int label;

    public ProgressContinuation(dk2 owner, o30 continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Stores the resumed result and sets the sign bit of label, then re-enters owner.S0 with this
     * continuation.
     */
    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.S0(this);
    }
}

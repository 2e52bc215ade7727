package unnamed;

/** Continuation state for a suspending call on {@link AnimationOwner}. */
public final class ContinuationWrapper extends o30 {
    public final AnimationOwner owner;
    public Ticket ticket;
    public Clock clock;
    public float value;
    public Object result;
    public int label;

    public ContinuationWrapper(AnimationOwner owner, o30 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        // sign bit marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters animate with this continuation so it resumes at the saved label rather than
        // starting over.
        return this.owner.animate(null, null, 0.0f, 0.0f, this);
    }
}

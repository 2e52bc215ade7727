package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for a suspending call on {@link AnimationOwner}. */
public final class ContinuationWrapper extends ContinuationImpl {
    public final AnimationOwner owner;
    public Object ticket;
    public Object clock;
    public float value;
    public Object result;
    public int label;

    public ContinuationWrapper(AnimationOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters animate with this continuation so it resumes at the saved label rather than
        // starting over.
        return this.owner.animate(null, null, 0.0f, 0.0f, this);
    }
}

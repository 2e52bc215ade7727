package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProgressContinuation extends ContinuationImpl {
    public final ProgressOwner owner;
    public Object result;
    public int label;

    public ProgressContinuation(ProgressOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Stores the resumed result and sets the sign bit of label, then re-enters owner.progress with this
     * continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.progress(this);
    }
}

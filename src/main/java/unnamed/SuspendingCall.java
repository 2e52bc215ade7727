package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCall extends ContinuationImpl {
    /** Target. */
    public final NestedScrollConnection continuation;
    public Object result;
    /** Current state. */
    public int label;

    public SuspendingCall(NestedScrollConnection target, ContinuationImpl completion) {
        super(completion);
        this.continuation = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // set the resume flag in the label
        label |= 0x80000000;

        // Re-enters onPostFling with this object, so j can read result and the flagged label.
        return continuation.onPostFling(0L, 0L, this);
    }
}

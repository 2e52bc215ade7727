package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCall extends ContinuationImpl {
    /** Target. */
    public final NestedScrollConnection connection;
    public Object result;
    /** Current state. */
    public int label;

    public SuspendingCall(NestedScrollConnection connection, ContinuationImpl completion) {
        super(completion);
        this.connection = connection;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // set the resume flag in the label
        label |= Integer.MIN_VALUE;

        // Re-enters onPostFling with this object, so onPostFling can read result and the flagged label.
        return connection.onPostFling(0L, 0L, this);
    }
}

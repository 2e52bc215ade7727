package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCall extends ContinuationImpl {
    /** The connection whose onPostFling this call resumes. */
    public final NestedScrollConnection connection;
    public Object result;
    /** The step to resume at; its sign bit marks a resumption. */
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

/*
 * A stateless handle that can stand wherever kotlinx.coroutines expects a DisposableHandle or a
 * ChildHandle. It holds no state, so the single shared INSTANCE serves every use.
 */
package unnamed;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public final class NonDisposableHandle implements DisposableHandle, ChildHandle {
    /**
     * Shared singleton. dispose does nothing, childCancelled always returns false and getParent returns null.
     */
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public final void dispose() {
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        // False tells the cancelled child that this handle does not take over its cause.
        return false;
    }

    @Override
    public final Job getParent() {
        // This handle is attached to no job.
        return null;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}

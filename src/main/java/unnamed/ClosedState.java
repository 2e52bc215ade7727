/*
 * Failed channel result that carries the cause of closing. Equality and hashing depend only on
 * that cause, so two instances with null causes are equal and both hash to 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.ChannelResult.Failed;

public final class ClosedState extends Failed {
    public final Throwable cause;

    public ClosedState(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ClosedState) && Intrinsics.areEqual(this.cause, ((ClosedState) obj).cause);
    }

    @Override
    public final int hashCode() {
        Throwable cause = this.cause;
        if (cause != null) {
            return cause.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        return "Closed(" + this.cause + ")";
    }
}

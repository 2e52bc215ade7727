/*
 * Exceptional completion holding a cause and handled flag through its superclass, plus a volatile
 * _resumed field whose memory offset is looked up once, when the class loads.
 */
package unnamed;

import kotlinx.coroutines.CompletedExceptionally;

public final class ExceptionResult extends CompletedExceptionally {
    public static final long RESUMED_OFFSET;
    private volatile int _resumed$volatile;

    static {
        try {
            // A failed offset lookup aborts class initialization with the original throwable,
            // rethrown unwrapped.
            RESUMED_OFFSET = UnsafeHolder.unsafe.objectFieldOffset(ExceptionResult.class.getDeclaredField("_resumed$volatile"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public ExceptionResult(Throwable cause, boolean handled) {
        super(cause, handled);
    }

    // Rethrows the given throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

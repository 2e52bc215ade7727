/*
 * Adapts a Callable to a Runnable. run calls the delegate, and any throwable it raises, checked or
 * not, passes up unchanged. If call returns normally, run ends in KotlinNothingValueException
 * instead.
 */
package unnamed;

import java.util.concurrent.Callable;

import kotlin.KotlinNothingValueException;

public final class CallWrapper implements Runnable {
    public final Callable<?> delegate;

    public CallWrapper(Callable<?> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        try {
            delegate.call();
        } catch (Throwable t) {
            // rethrow never returns. Its RuntimeException return type only lets this line be
            // written as a throw statement.
            throw rethrow(t);
        }

        // call() is not expected to return normally
        throw new KotlinNothingValueException();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

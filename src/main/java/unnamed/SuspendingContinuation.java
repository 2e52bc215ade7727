/*
 * Continuation state for ResourceFetcher.fetch. It keeps the cache file, session, verse and work
 * values across suspensions.
 */
package unnamed;

import java.io.File;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public File cacheFile;
    public Object session;
    public int label;
    public final ResourceFetcher fetcher;
    public Object value;
    public Object verse;
    public Object work;

    public SuspendingContinuation(ResourceFetcher fetcher, ContinuationImpl continuation) {
        super(continuation);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Setting the sign bit of label marks this call as a resumption before fetch runs again
        // with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.fetcher.fetch(null, this);
    }
}

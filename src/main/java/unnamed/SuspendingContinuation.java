package unnamed;

import java.io.File;

/**
 * Keeps fetch's state across suspension points. value holds the result it resumes with.
 */
public final class SuspendingContinuation extends Continuation2 {
    public File cacheFile;
    public FetchSession session;
    public int label;
    public final ResourceFetcher trust;
    public Object value;
    public VerseEntry verse;
    public PendingWork work;

    public SuspendingContinuation(ResourceFetcher fetcher, Continuation2 continuation) {
        super(continuation);
        this.trust = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit marks this as a resumption, so fetch continues from label instead
        // of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.trust.fetch(null, this);
    }
}

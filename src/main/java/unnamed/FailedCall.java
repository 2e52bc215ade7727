package unnamed;

/**
 * A call that has already failed. Execute and getResult both return the stored failure, and
 * isCanceled is always false.
 */
public final class FailedCall implements RemoteCall {
    public final CallResult response;

    public FailedCall(Throwable th) {
        this.response = new CallResult(this, th, 2);
    }

    @Override
    public final CallResult getResult() {
        return this.response;
    }

    @Override
    public final boolean isCanceled() {
        return false;
    }

    /**
     * Request, cancel and retry are not supported and always throw IllegalStateException.
     */
    @Override
    public final OutgoingRequest request() {
        throw new IllegalStateException("unexpected call");
    }

    @Override
    public final CallResult execute() {
        return this.response;
    }

    @Override
    public final void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    @Override
    public final RemoteCall retry() {
        throw new IllegalStateException("unexpected retry");
    }
}

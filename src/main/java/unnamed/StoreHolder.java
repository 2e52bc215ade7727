package unnamed;

/**
 * Holds the backend given at construction; the field is final.
 */
public final class StoreHolder implements StoreProvider {
    public final StoreBackend delegate;

    public StoreHolder(StoreBackend delegate) {
        this.delegate = delegate;
    }
}

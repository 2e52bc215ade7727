/*
 * Wraps a DataStore so it can be passed as a StoreProvider.
 */
package unnamed;

import androidx.datastore.core.DataStore;

public final class StoreHolder implements StoreProvider {
    public final DataStore delegate;

    public StoreHolder(DataStore delegate) {
        this.delegate = delegate;
    }
}

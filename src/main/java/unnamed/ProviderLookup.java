/*
 * Holds one LocalKey, created with a null default, and reads the StoreOwner a composer provides
 * under it.
 */
package unnamed;

public abstract class ProviderLookup {
    public static final LocalKey providerKey;

    static {
        providerKey = new LocalKey(null);
    }

    public static StoreOwner getProvider(UiComposer composer) {
        return (StoreOwner) composer.consume(providerKey);
    }
}

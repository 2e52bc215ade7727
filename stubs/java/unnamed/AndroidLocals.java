// Stands in for Compose UI's Android composition locals (LocalContext, LocalView, LocalLifecycleOwner); LocalViewModelStoreOwner is ProviderLookup.providerKey.
package unnamed;

public final class AndroidLocals {
    public static final LocalKey context = new LocalKey(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });
    /**
     * Null when not provided, where Compose's LocalView and LocalLifecycleOwner throw.
     */
    public static final LocalKey view = new LocalKey(null);
    public static final LocalKey lifecycleOwner = new LocalKey(null);

    private AndroidLocals() {
    }
}

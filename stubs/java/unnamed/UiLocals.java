// Stands in for Compose UI's platform-neutral locals (LocalHapticFeedback, LocalLayoutDirection).
package unnamed;

public final class UiLocals {
    /**
     * Unprovided, does nothing; Compose throws.
     */
    public static final LocalKey haptics = new LocalKey(() -> (Haptics) type -> {
    });
    public static final LocalKey layoutDirection = new LocalKey(() -> LayoutDirection.Ltr);

    private UiLocals() {
    }
}

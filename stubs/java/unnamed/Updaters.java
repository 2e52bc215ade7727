// Stands in for the Compose runtime's Updater: applies a node setter to the node being composed.
package unnamed;

public final class Updaters {
    private Updaters() {
    }

    public static void set(NodeSetter setter, UiComposer composer, Object value) {
        // Applies every time; Compose only when inserting or changed.
        composer.apply(setter, value);
    }

    /** The key hash is applied like any other setter; nothing else is reconciled. */
    public static void reconcile(UiComposer composer) {
    }

    public static void setKeyHash(int hash, UiComposer composer, NodeSetter setter, UiComposer same) {
        composer.apply(setter, hash);
    }
}

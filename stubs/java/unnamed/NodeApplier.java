// Stands in for Compose UI's UiApplier: the root node the composition's nodes go into.
package unnamed;

public final class NodeApplier {
    public final LayoutNode root;

    public NodeApplier(LayoutNode root) {
        this.root = root;
    }
}

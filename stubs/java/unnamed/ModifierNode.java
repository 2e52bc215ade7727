// Stands in for Compose UI's Modifier.Node: applies its element's effect to the view being styled.
package unnamed;

public abstract class ModifierNode {
    abstract void applyTo(UiModifier.Style style);

    /** Views are restyled on every pass, so nothing needs invalidating (invalidateNode / invalidateDraw). */
    public static void invalidateNode(ModifierNode node) {
    }

    public static void invalidateDraw(ModifierNode node) {
    }
}

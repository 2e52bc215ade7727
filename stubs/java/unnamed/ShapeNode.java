// Stands in for Compose foundation's FillNode: the view takes a fraction of the maximum width and/or height.
package unnamed;

public final class ShapeNode extends ModifierNode {
    public ElementShape shape;
    public float fraction;

    @Override
    void applyTo(UiModifier.Style style) {
        style.inner = true;
        if (shape != ElementShape.Vertical) {
            style.params.fillWidth = fraction;
        }
        if (shape != ElementShape.Horizontal) {
            style.params.fillHeight = fraction;
        }
    }
}

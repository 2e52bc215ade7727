// Stands in for Compose foundation's BackgroundNode: paints the view's background in a colour and shape.
package unnamed;

public final class BackgroundNode extends ModifierNode {
    public long color;
    public Object brush;
    public float alpha;
    public ShapeSpec shape;
    public long cachedSize;

    @Override
    void applyTo(UiModifier.Style style) {
        style.inner = true;
        style.background = color;
        style.shape = shape;
    }
}

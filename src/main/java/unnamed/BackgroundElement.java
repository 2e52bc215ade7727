/*
 * Describes a background draw modifier that holds a color, an optional brush and a shape. create
 * builds a fresh BackgroundNode from those values, and update copies them onto an existing node.
 * equals and hashCode both use the same three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class BackgroundElement extends ModifierElement {

    public final long color;

    public final Object brush;
    public final ShapeSpec shape;

    /**
     * Example: a mask of 3 yields Colors.UNSPECIFIED and a null brush whatever was passed, and a
     * mask of 0 keeps both arguments. The shape is never defaulted.
     */
    public BackgroundElement(long color, Object solidBrush, ShapeSpec backgroundShape, int defaultsMask) {
        // Bits 0 and 1 of the mask select the default color and brush.
        long resolvedColor = (defaultsMask & 1) != 0 ? Colors.UNSPECIFIED : color;
        solidBrush = (defaultsMask & 2) != 0 ? null : solidBrush;
        this.color = resolvedColor;
        this.brush = solidBrush;
        this.shape = backgroundShape;
    }

    @Override
    public final ModifierNode create() {
        BackgroundNode node = new BackgroundNode();
        node.color = this.color;
        node.brush = this.brush;
        // Alpha is fixed at 1 here and in update, and hashCode hashes the same constant.
        node.alpha = 1.0f;
        node.shape = this.shape;
        // Packed NaN width and height: no size cached yet.
        node.cachedSize = 9205357640488583168L;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        BackgroundElement element = other instanceof BackgroundElement ? (BackgroundElement) other : null;
        if (element != null) {
            long otherColor = element.color;
            if (this.color == otherColor && Intrinsics.areEqual(this.brush, element.brush) && Intrinsics.areEqual(this.shape, element.shape)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        BackgroundNode node = (BackgroundNode) modifierNode;
        node.color = this.color;
        node.brush = this.brush;
        node.alpha = 1.0f;
        ShapeSpec currentShape = node.shape;
        ShapeSpec newShape = this.shape;
        if (!Intrinsics.areEqual(currentShape, newShape)) {
            node.shape = newShape;
            // Only a shape change invalidates the whole node; color and brush changes need just
            // the redraw requested below, which runs on every update.
            ModifierNode.invalidateNode(node);
        }
        ModifierNode.invalidateDraw(node);
    }

    @Override
    public final int hashCode() {
        int colorHash = Long.hashCode(this.color) * 31;
        Object currentBrush = this.brush;
        // Follows equals field by field: a null brush hashes as 0, and the shape must be non-null.
        int combined = ((colorHash + (currentBrush != null ? currentBrush.hashCode() : 0)) * 31 + Float.hashCode(1.0f)) * 31;
        return this.shape.hashCode() + combined;
    }
}

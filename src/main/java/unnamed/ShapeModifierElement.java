/*
 * Modifier element that creates and refreshes a ShapeNode holding its shape and a fixed fraction
 * of 1. Equality and hash depend only on the shape, since the fraction never varies.
 */
package unnamed;

public final class ShapeModifierElement extends ModifierElement {
    public final ElementShape shape;

    public ShapeModifierElement(ElementShape shape) {
        this.shape = shape;
    }

    @Override
    public final ModifierNode create() {
        ShapeNode shapeNode = new ShapeNode();
        shapeNode.shape = this.shape;
        shapeNode.fraction = 1.0f;
        return shapeNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ShapeModifierElement) {
            ElementShape shape = this.shape;
            ElementShape otherShape = ((ShapeModifierElement) obj).shape;
            // Shapes are compared by reference, not by equals, so two equal but distinct shape
            // objects make the elements unequal.
            if (shape != otherShape) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        ShapeNode shapeNode = (ShapeNode) modifierNode;
        shapeNode.shape = this.shape;
        shapeNode.fraction = 1.0f;
    }

    @Override
    public final int hashCode() {
        // The hash combines 31 times the shape's hash with the hash of the constant 1.0f.
        return Float.hashCode(1.0f) + (this.shape.hashCode() * 31);
    }
}

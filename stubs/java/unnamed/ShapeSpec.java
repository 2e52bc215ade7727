// Stands in for Compose UI's Shape (RectangleShape, CircleShape, RoundedCornerShape).
package unnamed;

import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;

public final class ShapeSpec {
    public static final ShapeSpec RECTANGLE = new ShapeSpec(0, 0f);
    public static final ShapeSpec CIRCLE = new ShapeSpec(1, 0f);

    private final int kind;
    public final float radius;

    private ShapeSpec(int kind, float radius) {
        this.kind = kind;
        this.radius = radius;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ShapeSpec && ((ShapeSpec) other).kind == kind && ((ShapeSpec) other).radius == radius;
    }

    @Override
    public int hashCode() {
        return kind * 31 + Float.hashCode(radius);
    }

    public static ShapeSpec rounded(float radiusDp) {
        return new ShapeSpec(2, radiusDp);
    }

    void style(GradientDrawable d, float density) {
        if (kind == 1) {
            d.setShape(GradientDrawable.OVAL);
        } else {
            d.setCornerRadius(radius * density);
        }
    }

    void outline(Outline outline, int width, int height, float density) {
        if (kind == 1) {
            // A box that is not square gets an oval here, while Compose's CircleShape, a 50%
            // rounded corner shape, gives a pill.
            outline.setOval(0, 0, width, height);
        } else {
            outline.setRoundRect(0, 0, width, height, radius * density);
        }
    }
}

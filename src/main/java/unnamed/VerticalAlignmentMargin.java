/*
 * Computes the vertical offset of a menu inside the window, keeping it at least margin away from
 * the top and bottom edges. Equality and hashing are based on alignment and margin.
 */
package unnamed;

import android.graphics.Rect;

import kotlin.ranges.RangesKt;


public final class VerticalAlignmentMargin {
    public final VerticalAlignment alignment;
    public final int margin;

    public VerticalAlignmentMargin(VerticalAlignment alignment, int margin) {
        this.alignment = alignment;
        this.margin = margin;
    }

    public final int position(Rect anchorBounds, long windowSize, int menuHeight) {
        // Available size taken from the low 32 bits of the packed windowSize.
        int windowHeight = (int) (windowSize & 4294967295L);
        int margin = this.margin;
        // If the menu is at least as tall as the window minus both margins, it is centered, which
        // can give a negative offset. Otherwise the aligned offset is clamped to [margin,
        // windowHeight - margin - menuHeight]. Example with height 1000 and margin 48: a 950 menu
        // meets the 904 limit and gives 25, while a 400 menu is clamped to 48..552.
        return menuHeight >= windowHeight - (margin * 2) ? Math.round(((windowHeight - menuHeight) / 2.0f) * 1.0f) : RangesKt.coerceIn(this.alignment.align(menuHeight, windowHeight), margin, (windowHeight - margin) - menuHeight);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VerticalAlignmentMargin) {
                VerticalAlignmentMargin verticalAlignmentMargin = (VerticalAlignmentMargin) obj;
                if (this.alignment.equals(verticalAlignmentMargin.alignment) && this.margin == verticalAlignmentMargin.margin) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.margin) + (Float.hashCode(this.alignment.bias) * 31);
    }

    @Override
    public final String toString() {
        return "Vertical(alignment=" + this.alignment + ", margin=" + this.margin + ")";
    }
}

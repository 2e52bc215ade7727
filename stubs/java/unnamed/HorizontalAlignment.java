// Stands in for Compose UI's Alignment.Horizontal (BiasAlignment.Horizontal), the cross alignment of a Column.
package unnamed;

public final class HorizontalAlignment {
    public final float bias;

    public HorizontalAlignment(float bias) {
        this.bias = bias;
    }

    public int align(int size, int space) {
        return Alignment.align(bias, size, space);
    }

    /** align(size, space, layoutDirection): no mirroring here. */
    public int align(int size, int space, LayoutDirection direction) {
        // Compose would negate the bias for Rtl.
        return align(size, space);
    }
}

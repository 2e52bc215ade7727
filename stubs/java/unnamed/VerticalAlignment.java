// Stands in for Compose UI's Alignment.Vertical (BiasAlignment.Vertical), the cross alignment of a Row.
package unnamed;

public final class VerticalAlignment {
    public final float bias;

    public VerticalAlignment(float bias) {
        this.bias = bias;
    }

    public int align(int size, int space) {
        return Alignment.align(bias, size, space);
    }
}

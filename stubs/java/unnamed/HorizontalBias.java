// Stands in for Compose UI's Alignment.Vertical (BiasAlignment.Vertical), the cross alignment of a Row; the first commit names it HorizontalBias.
package unnamed;

public final class HorizontalBias {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    public int align(int size, int space) {
        return Alignment.align(bias, size, space);
    }
}

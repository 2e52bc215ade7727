/*
 * Computes the offset that places content inside available space, with horizontal bias and a fixed
 * top alignment. Sizes and offsets are packed into a long, with width in the high 32 bits and
 * height in the low 32 bits.
 */
package unnamed;

public final class BiasAbsoluteAlignment {
    public final float horizontalBias;

    public BiasAbsoluteAlignment(float horizontalBias) {
        this.horizontalBias = horizontalBias;
    }

    public final long align(long size, long space, LayoutDirection layoutDirection) {
        // Gives the free space per axis, for example a width of 100 minus 40 leaves 60.
        long remaining = ((long) (((int) (space >> 32)) - ((int) (size >> 32))) << 32)
                | (((long) (((int) (space & 4294967295L)) - ((int) (size & 4294967295L)))) & 4294967295L);
        // x is round((1 + bias) * free / 2): with 60 free, bias -1 gives 0, bias 0 gives 30 and
        // bias 1 gives 60. y is always 0.
        return ((long) Math.round((1.0f + this.horizontalBias) * (((int) (remaining >> 32)) / 2.0f)) << 32)
                | (((long) Math.round(0.0f * (((int) (remaining & 4294967295L)) / 2.0f))) & 4294967295L);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BiasAbsoluteAlignment) {
            BiasAbsoluteAlignment biasAbsoluteAlignment = (BiasAbsoluteAlignment) obj;
            // Vertical bias is fixed at -1, so only horizontalBias separates two instances.
            return Float.compare(this.horizontalBias, biasAbsoluteAlignment.horizontalBias) == 0 && Float.compare(-1.0f, -1.0f) == 0;
        }
        return false;
    }

    public final int hashCode() {
        return Float.hashCode(-1.0f) + (Float.hashCode(this.horizontalBias) * 31);
    }

    public final String toString() {
        return "BiasAbsoluteAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=-1.0)";
    }
}

package unnamed;

public final class DrawParams {
    public DensityInfo density;
    public LayoutDirectionValue layoutDirection;
    public CanvasHandle canvas;
    public long size;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DrawParams) {
                DrawParams drawParams = (DrawParams) obj;
                // layoutDirection is compared by identity, and size goes through
                // SizeUtil.sizeEquals instead of comparing raw longs.
                if (Equality.areEqual(this.density, drawParams.density) && this.layoutDirection == drawParams.layoutDirection && Equality.areEqual(this.canvas, drawParams.canvas) && SizeUtil.sizeEquals(this.size, drawParams.size)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes ((density*31 + layoutDirection)*31 + canvas)*31 + size hash. A null density,
        // layoutDirection or canvas throws NullPointerException.
        return Long.hashCode(this.size) + (this.canvas.hashCode() + (this.layoutDirection.hashCode() + (this.density.hashCode() * 31)) * 31) * 31;
    }

    @Override
    public final String toString() {
        // size is printed with sizeToString rather than as a raw long.
        String f = SizeUtil.sizeToString(this.size);
        StringBuilder sb = new StringBuilder("DrawParams(density=");
        sb.append(this.density);
        sb.append(", layoutDirection=");
        sb.append(this.layoutDirection);
        sb.append(", canvas=");
        sb.append(this.canvas);
        sb.append(", size=");
        sb.append(f);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * Mutable holder for density, layout direction, canvas and a packed size. It compares and hashes
 * by field value and prints the size as two floats.
 */
package unnamed;

import android.graphics.Canvas;

import kotlin.jvm.internal.Intrinsics;


public final class DrawParams {
    public Float density;
    public LayoutDirection layoutDirection;
    public Canvas canvas;
    public long size;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DrawParams) {
                DrawParams drawParams = (DrawParams) obj;
                // layoutDirection is compared by identity, and size as the packed long.
                if (Intrinsics.areEqual(this.density, drawParams.density) && this.layoutDirection == drawParams.layoutDirection && Intrinsics.areEqual(this.canvas, drawParams.canvas) && this.size == drawParams.size) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // density, layoutDirection and canvas are dereferenced without null checks, so all three
        // must be set before hashing; equals accepts nulls.
        return Long.hashCode(this.size) + (this.canvas.hashCode() + (this.layoutDirection.hashCode() + (this.density.hashCode() * 31)) * 31) * 31;
    }

    @Override
    public final String toString() {
        // size is printed as Size(width, height) rather than as a raw long.
        String sizeText = "Size(" + Float.intBitsToFloat((int) (this.size >> 32)) + ", " + Float.intBitsToFloat((int) this.size) + ")";
        StringBuilder sb = new StringBuilder("DrawParams(density=");
        sb.append(this.density);
        sb.append(", layoutDirection=");
        sb.append(this.layoutDirection);
        sb.append(", canvas=");
        sb.append(this.canvas);
        sb.append(", size=");
        sb.append(sizeText);
        sb.append(")");
        return sb.toString();
    }
}

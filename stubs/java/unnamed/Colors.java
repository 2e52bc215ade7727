// Stands in for Compose UI's Color as a packed long (ARGB in the high 32 bits; 16 = Color.Unspecified).
package unnamed;

public final class Colors {
    public static final long UNSPECIFIED = 16L;
    public static final long TRANSPARENT = color(0L);
    public static final long BLACK = color(0xFF000000L);
    public static final long WHITE = color(0xFFFFFFFFL);

    private Colors() {
    }

    /**
     * Only the sRGB packing is done; Compose packs other colour spaces with half-float channels.
     */
    public static long color(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static int argb(long color) {
        return color == UNSPECIFIED ? 0 : (int) (color >>> 32);
    }

    public static long withAlpha(long color, float alpha) {
        return color(argb(color) & 0xFFFFFF | Math.round(alpha * 255) << 24);
    }
}

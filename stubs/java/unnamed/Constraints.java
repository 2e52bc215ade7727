// Stands in for Compose UI's Constraints: min/max width and height packed into one long (16 bits each, 0xFFFF = no bound).
package unnamed;

public final class Constraints {
    public static final int INF = Integer.MAX_VALUE;

    private Constraints() {
    }

    private static long bits(int v) {
        // Negative sizes clamp to 0 and sizes from 65535 up read back as unbounded, whereas
        // Compose's Constraints throws on both.
        return v >= 0xFFFF ? 0xFFFF : Math.max(v, 0);
    }

    private static int value(long packed, int shift) {
        int v = (int) ((packed >>> shift) & 0xFFFF);
        return v == 0xFFFF ? INF : v;
    }

    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return bits(minWidth) << 48 | bits(maxWidth) << 32 | bits(minHeight) << 16 | bits(maxHeight);
    }

    public static int minWidth(long c) {
        return value(c, 48);
    }

    public static int maxWidth(long c) {
        return value(c, 32);
    }

    public static int minHeight(long c) {
        return value(c, 16);
    }

    public static int maxHeight(long c) {
        return value(c, 0);
    }
}

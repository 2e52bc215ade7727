// Stands in for Compose UI's TextUnit packed in a long (0 = Unspecified; sp as float bits with the Sp type bit).
package unnamed;

public final class TextUnit {
    public static final long UNSPECIFIED = 0L;

    private TextUnit() {
    }

    public static long sp(float value) {
        return 1L << 32 | Float.floatToRawIntBits(value) & 0xFFFFFFFFL;
    }

    public static float value(long unit) {
        return Float.intBitsToFloat((int) unit);
    }
}

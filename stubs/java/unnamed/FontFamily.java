// Stands in for Compose UI's FontFamily and Font(resId, weight): the font resources of a family, by weight.
package unnamed;

import java.util.List;

public final class FontFamily {
    public final List<Font> fonts;

    public FontFamily(List<Font> fonts) {
        this.fonts = fonts;
    }

    public static final class Font {
        public final int resId;
        public final FontWeight weight;

        Font(int resId, FontWeight weight) {
            this.resId = resId;
            this.weight = weight;
        }
    }

    /** Font$default: mask bit 1 leaves the weight at Normal. */
    public static Font font(int resId, FontWeight weight, int mask) {
        return new Font(resId, (mask & 2) != 0 || weight == null ? FontWeight.Normal : weight);
    }
}

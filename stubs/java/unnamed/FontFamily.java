// Stands in for Compose UI text's FontFamily and Font: fonts from resources, used by Text as the typeface.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.util.List;

public final class FontFamily {
    /** A font resource with its weight (Font(resId, weight)). */
    public static final class Font {
        public final int resId;
        public final FontWeight weight;

        public Font(int resId, FontWeight weight) {
            this.resId = resId;
            this.weight = weight;
        }
    }

    public final List fonts;
    private static final java.util.Map<Integer, Typeface> LOADED = new java.util.concurrent.ConcurrentHashMap<>();

    public FontFamily(List fonts) {
        this.fonts = fonts;
    }

    /** Font(resId, weight = Normal)$default: mask bit 1 leaves the weight at Normal. */
    public static Font font(int resId, FontWeight weight, int mask) {
        return new Font(resId, (mask & 2) != 0 || weight == null ? FontWeight.Normal : weight);
    }

    Typeface typeface(Context context, FontWeight weight) {
        // Picks the last font with exactly the asked weight, else the first; Compose's font
        // matcher falls back to the nearest weight instead.
        Font chosen = (Font) fonts.get(0);
        for (Object f : fonts) {
            if (weight != null && ((Font) f).weight.weight == weight.weight) {
                chosen = (Font) f;
            }
        }
        return LOADED.computeIfAbsent(chosen.resId, id -> context.getResources().getFont(id));
    }
}

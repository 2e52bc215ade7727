// Stands in for Compose UI text's TextStyle (colour, size, weight, line height, alignment).
package unnamed;

public final class TextStyleSpec {
    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final long lineHeight;
    public final TextAlignment textAlign;

    public TextStyleSpec(long color, long fontSize, FontWeight fontWeight, long lineHeight, TextAlignment textAlign) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.lineHeight = lineHeight;
        this.textAlign = textAlign;
    }

    /** TextStyle.copy$default as the code calls it: only textAlign (mask bit 16 clear) is replaced. */
    public static TextStyleSpec copy(TextStyleSpec style, long color, long fontSize, FontWeight fontWeight, Object fontFamily, long letterSpacing, int textAlign, long lineHeight, Object other, int mask) {
        // All other arguments are ignored, while Compose's copy replaces every field given.
        return new TextStyleSpec(style.color, style.fontSize, style.fontWeight, style.lineHeight, (mask & 1 << 16) == 0 ? new TextAlignment(textAlign) : style.textAlign);
    }
}

// Stands in for material3's Typography; the alias names the code reads point at the same styles.
package unnamed;

public final class TypeScale {
    private static TextStyleSpec style(float size, FontWeight weight) {
        // Line height is 1.4 times the size here, e.g. 22.4sp for 16sp, while material3's
        // bodyLarge uses 24sp.
        return new TextStyleSpec(Colors.UNSPECIFIED, TextUnit.sp(size), weight, TextUnit.sp(size * 1.4f), null);
    }

    public final TextStyleSpec titleLarge = style(22, FontWeight.Normal);
    public final TextStyleSpec titleMedium = style(16, FontWeight.Medium);
    public final TextStyleSpec titleSmall = style(14, FontWeight.Medium);
    public final TextStyleSpec bodyLarge = style(16, FontWeight.Normal);
    public final TextStyleSpec bodyMedium = style(14, FontWeight.Normal);
    public final TextStyleSpec bodySmall = style(12, FontWeight.Normal);
    public final TextStyleSpec labelMedium = style(12, FontWeight.Medium);
    public final TextStyleSpec labelSmall = style(11, FontWeight.Medium);
    public final TextStyleSpec headerStyle = titleLarge;
    public final TextStyleSpec titleStyle = titleMedium;
    public final TextStyleSpec title = titleMedium;
    public final TextStyleSpec sectionStyle = titleSmall;
    public final TextStyleSpec emphasisStyle = titleMedium;
    public final TextStyleSpec bodyStyle = bodyMedium;
    public final TextStyleSpec body = bodyMedium;
    public final TextStyleSpec hintStyle = bodySmall;
    public final TextStyleSpec captionStyle = bodySmall;
    public final TextStyleSpec caption = bodySmall;
}

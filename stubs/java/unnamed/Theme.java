// Stands in for material3's MaterialTheme: the colour scheme and typography locals and their readers.
package unnamed;

public final class Theme {
    public static final LocalKey LocalColors = new LocalKey(Palette::new);
    public static final LocalKey LocalTypography = new LocalKey(TypeScale::new);

    private Theme() {
    }

    public static Palette colors(UiComposer composer) {
        return (Palette) composer.consume(LocalColors);
    }

    public static TypeScale typography(UiComposer composer) {
        return (TypeScale) composer.consume(LocalTypography);
    }
}

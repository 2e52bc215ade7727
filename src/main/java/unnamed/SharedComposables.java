/*
 * Two shared UI helpers. caption draws text in the palette's muted color with the caption type
 * style, both read from the composer's theme locals. divider draws a horizontal divider with the
 * given modifier.
 */
package unnamed;

/** Small pieces the screens share: a muted caption line above a section and a section divider. */
public final class SharedComposables {
    private SharedComposables() {
    }

    public static void caption(String text, UiModifier modifier, UiComposer composer, int changed) {
        TextComposables.Text(text, modifier, ((Palette) composer.consume(Theme.LocalColors)).mutedTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                ((TypeScale) composer.consume(Theme.LocalTypography)).caption, composer, changed, 0, 131064);
    }

    public static void divider(UiModifier modifier, UiComposer composer, int changed) {
        Widgets.HorizontalDivider(modifier, 0.0F, 0L, composer, changed, 6);
    }
}

// Stands in for material3's ColorScheme (with the app's own colours); the alias names the code reads point at the same colours.
package unnamed;

public final class Palette {
    public final long primary = Colors.color(0xFF2E6B4FL);
    public final long onPrimary = Colors.WHITE;
    public final long primaryContainer = Colors.color(0xFFD3EBDDL);
    public final long secondary = Colors.color(0xFF5A6660L);
    public final long background = Colors.color(0xFFFBFAF6L);
    public final long onBackground = Colors.color(0xFF1B1C1AL);
    public final long surface = background;
    public final long onSurface = onBackground;
    public final long onSurfaceVariant = Colors.color(0xFF5F635EL);
    public final long outline = Colors.color(0xFFB8BCB6L);
    public final long error = Colors.color(0xFFB3261EL);
    public final long emberBright = Colors.color(0xFFB5651DL);
    public final long highlight = primaryContainer;
    public final long muted = onSurfaceVariant;
    public final long mutedTextColor = onSurfaceVariant;
    public final long subtle = outline;
    public final long errorColor = error;
    /** The colour of links. */
    public final long color = primary;
}

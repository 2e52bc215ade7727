// Stands in for material3's TopAppBarDefaults.topAppBarColors: the bar's colours from the colour scheme.
package unnamed;

public final class BarDefaults {
    private BarDefaults() {
    }

    public static BarColors colors(Palette p) {
        return new BarColors(p.surface, p.surface, p.onSurface, p.onSurface, p.onSurfaceVariant, p.surface);
    }
}

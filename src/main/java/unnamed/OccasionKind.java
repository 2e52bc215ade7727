package unnamed;

/** The kind of a Hijri occasion, with the accent colour (ARGB) its calendar row is drawn in. */
public enum OccasionKind {
    Worship(0xFF2E7D32),
    Mourning(0xFF8E2430),
    Celebration(0xFFB8860B);

    public final int accent;

    OccasionKind(int accent) {
        this.accent = accent;
    }
}

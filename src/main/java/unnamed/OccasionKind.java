/*
 * Three occasion kinds, each fixed to one ARGB colour kept in the long accent field.
 */
package unnamed;

/** The kind of a Hijri occasion, with the accent colour its calendar row is drawn in. */
public enum OccasionKind {
    Worship(Colors.color(0xFF2E7D32L)),
    Mourning(Colors.color(0xFF8E2430L)),
    Celebration(Colors.color(0xFFB8860BL));

    public final long accent;

    OccasionKind(long accent) {
        this.accent = accent;
    }
}

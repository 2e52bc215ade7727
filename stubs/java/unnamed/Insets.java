// Stands in for Compose foundation's PaddingValues (start, top, end, bottom in dp).
package unnamed;

public final class Insets {
    public static final Insets ZERO = new Insets(0, 0, 0, 0);

    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    /**
     * No check rejects negative padding, as Compose's PaddingValues does.
     */
    public Insets(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}

// Stands in for Compose foundation's Arrangement (Top, Start, Center, End, Bottom, SpaceBetween, SpaceAround, SpaceEvenly).
package unnamed;

public class Arrangement {
    public static final Arrangement Top = new Arrangement(0);
    public static final Arrangement Start = Top;
    public static final Arrangement Bottom = new Arrangement(1);
    public static final Arrangement End = Bottom;
    public static final Arrangement Center = new Arrangement(2);
    public static final Arrangement SpaceBetween = new Arrangement(3);
    public static final Arrangement SpaceAround = new Arrangement(4);
    public static final Arrangement SpaceEvenly = new Arrangement(5);

    final int kind;

    Arrangement(int kind) {
        this.kind = kind;
    }

    /** Gap between neighbours in dp. */
    public float spacing() {
        return 0f;
    }

    /** Writes each child's main-axis offset; sizes include the gaps' absence. */
    public void arrange(int total, int[] sizes, int gap, int[] out) {
        int used = 0;
        for (int s : sizes) {
            used += s;
        }
        int n = sizes.length;
        used += gap * Math.max(n - 1, 0);
        // Overflow clamps to zero, so oversized children start at 0; Compose lets Center and End
        // offsets go negative, and mirrors Start and End right to left, which this ignores.
        int free = Math.max(total - used, 0);
        float start;
        float between = gap;
        switch (kind) {
            case 1: start = free; break;
            case 2: start = free / 2f; break;
            case 3: start = 0; between += n > 1 ? free / (float) (n - 1) : 0; break;
            case 4: start = n > 0 ? free / (2f * n) : 0; between += n > 0 ? free / (float) n : 0; break;
            case 5: start = free / (float) (n + 1); between += free / (float) (n + 1); break;
            default: start = 0;
        }
        float pos = start;
        for (int i = 0; i < n; i++) {
            out[i] = Math.round(pos);
            pos += sizes[i] + between;
        }
    }
}

// Stands in for the placement block of material3's AlertDialogFlowRow: each row of buttons right-aligned (Arrangement.End) at its row offset.
package unnamed;

import java.util.List;

/**
 * Places each row flush right at its rowY; for example, width 300, buttons 80 and 100 and gap 8
 * start x at 112.
 */
public final class FlowLinesState implements Runnable {
    private final List rows;
    private final MeasureScope scope;
    private final float spacing;
    private final int width;
    private final List rowY;

    public FlowLinesState(List rows, MeasureScope scope, float spacing, int width, List rowY) {
        this.rows = rows;
        this.scope = scope;
        this.spacing = spacing;
        this.width = width;
        this.rowY = rowY;
    }

    @Override
    public void run() {
        int gap = scope.roundToPx(spacing);
        for (int i = 0; i < rows.size(); i++) {
            List row = (List) rows.get(i);
            int used = gap * Math.max(row.size() - 1, 0);
            for (Object p : row) {
                used += ((Placeable) p).width;
            }
            int x = width - used;
            for (Object p : row) {
                Placeable placeable = (Placeable) p;
                placeable.place(x, (Integer) rowY.get(i));
                x += placeable.width + gap;
            }
        }
    }
}

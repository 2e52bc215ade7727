/*
 * measure gives each child the incoming constraints once, collects the resulting placeables into
 * rows, and passes the rows and their vertical offsets to a FlowLinesState that
 * measureScope.layout receives for placement. Row state lives in lists and IntRef counters shared
 * between measure and closeRow, so closeRow must run after the last child of each row and before
 * the next row starts. The reported width is the widest row and the height is the sum of row
 * heights and gaps, each raised to the constraint minimum.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref.IntRef;

/**
 * Lays children out in rows from left to right, with horizontalGap between items and verticalGap between rows, and
 * wraps when the next child would pass the max width.
 */
public final class WrapMeasurePolicy implements MeasurePolicy {

    // Finishes the current row and records its height and vertical offset.
    public static final void closeRow(
    ArrayList rows,
    IntRef totalHeight,
    MeasureScope measureScope,
    float rowGap,
    ArrayList currentRow,
    ArrayList rowHeights,
    IntRef rowHeight,
    ArrayList rowOffsets,
    IntRef maxRowWidth,
    IntRef rowWidth) {
        // The vertical gap goes only before rows after the first, so the first offset is 0; with
        // row heights 40 and 30 and a gap of 8 px the offsets are 0 and 48 and the total is 78.
        if (!rows.isEmpty()) {
            int height = totalHeight.element;
            totalHeight.element = measureScope.roundToPx(rowGap) + height;
        }
        // Rows, heights and offsets are all appended in order, so row i is placed at offset i.
        rows.add(CollectionsKt.toList(currentRow));
        rowHeights.add(Integer.valueOf(rowHeight.element));
        rowOffsets.add(Integer.valueOf(totalHeight.element));
        totalHeight.element += rowHeight.element;
        maxRowWidth.element = Math.max(maxRowWidth.element, rowWidth.element);
        // The counters and current row are reset so the next row starts from zero width and
        // height.
        currentRow.clear();
        rowWidth.element = 0;
        rowHeight.element = 0;
    }

        /**
         * Gap between items in a row, in dp; it is rounded to pixels on each use.
         */
        public final float horizontalGap;

        public final float verticalGap;

    public WrapMeasurePolicy(float horizontalGap, float verticalGap) {
                this.horizontalGap = horizontalGap;
                this.verticalGap = verticalGap;
    }
    @Override
    public final MeasureResult measure(MeasureScope measureScope, List measurables, long constraints) {
        FlowLinesState flowLinesState;
        ArrayList rows = new ArrayList();
        ArrayList rowHeights = new ArrayList();
        ArrayList rowOffsets = new ArrayList();
        IntRef rowHeight = new IntRef();
        IntRef totalHeight = new IntRef();
        ArrayList currentRow = new ArrayList();
        IntRef rowWidth = new IntRef();
        IntRef maxRowWidth = new IntRef();

        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            Measurable measurable = (Measurable) measurables.get(i);

            // Every child gets the full constraints, not the width left in the row, so its size
            // does not depend on its position.
            Placeable placeable = measurable.measure(constraints);

            if (!currentRow.isEmpty()) {
                // Only a non-empty row can wrap, so a child wider than the max width still gets a
                // row of its own. With max width 300, row width 250, a gap of 8 and a child of 60,
                // 318 is over 300 and the row is closed.
                if (rowWidth.element + measureScope.roundToPx(this.horizontalGap) + placeable.width > Constraints.maxWidth(constraints)) {
                    closeRow(rows, totalHeight, measureScope, this.verticalGap, currentRow, rowHeights, rowHeight, rowOffsets, maxRowWidth, rowWidth);
                }
            }
            // After a wrap the row is empty again, so no leading gap is added before its first
            // child.
            if (!currentRow.isEmpty()) {
                rowWidth.element += measureScope.roundToPx(this.horizontalGap);
            }
            currentRow.add(placeable);
            rowWidth.element += placeable.width;
            rowHeight.element = Math.max(rowHeight.element, placeable.height);
        }
        // The last row is never closed in the loop and is flushed here; with no children nothing
        // is added and the height stays 0.
        if (!currentRow.isEmpty()) {
            closeRow(rows, totalHeight, measureScope, this.verticalGap, currentRow, rowHeights, rowHeight, rowOffsets, maxRowWidth, rowWidth);
        }
        // Raised to the minimum width but not limited to the maximum, so a single child wider than
        // the max width makes the layout wider too.
        int width = Math.max(maxRowWidth.element, Constraints.minWidth(constraints));
        flowLinesState = new FlowLinesState(rows, measureScope, this.horizontalGap, width, rowOffsets);
        return measureScope.layout(width, Math.max(totalHeight.element, Constraints.minHeight(constraints)), Collections.emptyMap(), flowLinesState);
    }

}

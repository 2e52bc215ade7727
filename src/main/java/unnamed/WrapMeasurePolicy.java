package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref.IntRef;

/**
 * Lays children out in rows from left to right, with gap h between items and v between rows, and
 * wraps when the next child would pass the max width.
 */
public final class WrapMeasurePolicy implements MeasurePolicy {

    // Finishes the current row and records its height and vertical offset.
    public static final void closeRow(
    ArrayList arrayList,
    IntRef intRef,
    MeasureScope measureScope,
    float f,
    ArrayList arrayList2,
    ArrayList arrayList3,
    IntRef intRef2,
    ArrayList arrayList4,
    IntRef intRef3,
    IntRef intRef4) {
        // The row gap goes only before rows after the first. For example, heights 40 and 30 with
        // an 8 px gap give offsets 0 and 48 and a total of 78.
        if (!arrayList.isEmpty()) {
            int i = intRef.element;
            intRef.element = measureScope.roundToPx(f) + i;
        }
        // Rows, heights and offsets are all appended in order, so row i is placed at offset i.
        arrayList.add(CollectionsKt.toList(arrayList2));
        arrayList3.add(Integer.valueOf(intRef2.element));
        arrayList4.add(Integer.valueOf(intRef.element));
        intRef.element += intRef2.element;
        intRef3.element = Math.max(intRef3.element, intRef4.element);
        arrayList2.clear();
        intRef4.element = 0;
        intRef2.element = 0;
    }

        public final float h;

        public final float v;

    public WrapMeasurePolicy(float f, float f2) {
                this.h = f;
                this.v = f2;
    }
    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        FlowLinesState flowLinesState;
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        IntRef rowHeight = new IntRef();
        IntRef totalHeight = new IntRef();
        ArrayList arrayList4 = new ArrayList();
        IntRef rowWidth = new IntRef();
        IntRef maxRowWidth = new IntRef();

        int size = list.size();
        for (int i = 0; i < size; i++) {
            Measurable measurable = (Measurable) list.get(i);

            // Each child gets the parent's constraints unchanged.
            Placeable placeableE = measurable.measure(j);

            // A child is only checked against the width once its row already has an item, so a
            // child wider than the max still gets a row of its own. For example, 250 + 8 + 50 >
            // 300 wraps.
            if (!arrayList4.isEmpty()) {
                float f = this.h;
                if (rowWidth.element + measureScope.roundToPx(f) + placeableE.width > Constraints.maxWidth(j)) {
                    closeRow(arrayList, totalHeight, measureScope, this.v, arrayList4, arrayList2, rowHeight, arrayList3, maxRowWidth, rowWidth);
                }
            }
            if (!arrayList4.isEmpty()) {
                float f2 = this.h;
                rowWidth.element += measureScope.roundToPx(f2);
            }
            arrayList4.add(placeableE);
            rowWidth.element += placeableE.width;
            rowHeight.element = Math.max(rowHeight.element, placeableE.height);
        }
        if (!arrayList4.isEmpty()) {
            closeRow(arrayList, totalHeight, measureScope, this.v, arrayList4, arrayList2, rowHeight, arrayList3, maxRowWidth, rowWidth);
        }
        // Width and height are raised to at least the minimum constraints.
        int iMax = Math.max(maxRowWidth.element, Constraints.minWidth(j));
        flowLinesState = new FlowLinesState(arrayList, measureScope, this.h, iMax, arrayList3);
        return measureScope.layout(iMax, Math.max(totalHeight.element, Constraints.minHeight(j)), Collections.emptyMap(), flowLinesState);
    }

}

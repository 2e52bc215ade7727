// Stands in for Compose foundation's LazyListMeasureResult, of which the first commit builds only the empty result
// (ListDefaults.emptyMeasureResult); nothing reads it, so it keeps nothing but the orientation.
package unnamed;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class LazyListMeasureResult {
    /** Compose foundation's Orientation. */
    public enum Orientation { Vertical, Horizontal }

    public final Orientation orientation;

    /**
     * Keeps only the orientation; Compose's class also exposes the visible items, the offsets and
     * the total item count.
     */
    public LazyListMeasureResult(Object firstVisibleItem, int firstVisibleItemScrollOffset, boolean canScrollForward, float consumedScroll,
            MeasureResult measureResult, float scrollBackAmount, boolean remeasureNeeded, CoroutineScope coroutineScope, Object density,
            long childConstraints, int viewportStartOffset, List visibleItemsInfo, int viewportEndOffset, int totalItemsCount,
            int reverseLayout, Orientation orientation, int afterContentPadding, int mainAxisItemSpacing) {
        this.orientation = orientation;
    }
}

// Stands in for Compose UI's MeasureScope: dp to pixels and the layout result of a measure pass.
package unnamed;

import java.util.Map;

public interface MeasureScope {
    int roundToPx(float dp);

    /** The scope's layout direction (left to right here; views keep their own). */
    default LayoutDirection layoutDirection() {
        return LayoutDirection.Ltr;
    }

    MeasureResult layout(int width, int height, Map alignmentLines, Runnable placement);
}

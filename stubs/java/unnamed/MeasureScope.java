// Stands in for Compose UI's MeasureScope: dp to pixels and the layout result of a measure pass.
package unnamed;

import java.util.Map;

public interface MeasureScope {
    int roundToPx(float dp);

    MeasureResult layout(int width, int height, Map alignmentLines, Runnable placement);
}

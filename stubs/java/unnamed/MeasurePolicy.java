// Stands in for Compose UI's MeasurePolicy: measures the children of a LayoutNode and places them.
package unnamed;

import java.util.List;

public interface MeasurePolicy {
    MeasureResult measure(MeasureScope scope, List measurables, long constraints);
}

// Stands in for material3's ChipLayout measure policy: leading icon, label and trailing icon side by side, centred
// vertically (the stand-in places them in order rather than by layout id).
package unnamed;

import java.util.List;

public final class ChipMeasurePolicy implements MeasurePolicy {
    private final RowPolicy row = new RowPolicy(Arrangement.Start, Alignment.CenterVertically);

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        return row.measure(scope, measurables, constraints);
    }
}

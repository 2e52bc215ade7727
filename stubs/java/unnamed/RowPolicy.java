// Stands in for Compose foundation's Row measure policy (rowMeasurePolicy).
package unnamed;

public final class RowPolicy extends RowColumnPolicy {
    public RowPolicy(Arrangement arrangement, HorizontalBias verticalAlignment) {
        super(false, arrangement, verticalAlignment.bias);
    }

    public static RowPolicy measurePolicy(Arrangement arrangement, HorizontalBias verticalAlignment, UiComposer composer, int changed) {
        return new RowPolicy(arrangement, verticalAlignment);
    }
}

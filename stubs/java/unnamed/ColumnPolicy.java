// Stands in for Compose foundation's Column measure policy (columnMeasurePolicy).
package unnamed;

public final class ColumnPolicy extends RowColumnPolicy {
    public final VerticalBias horizontalAlignment;

    public ColumnPolicy(Arrangement arrangement, VerticalBias horizontalAlignment) {
        super(true, arrangement, horizontalAlignment.bias);
        this.horizontalAlignment = horizontalAlignment;
    }

    public static ColumnPolicy measurePolicy(Arrangement arrangement, VerticalBias horizontalAlignment, UiComposer composer, int changed) {
        return new ColumnPolicy(arrangement, horizontalAlignment);
    }
}

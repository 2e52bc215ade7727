// Stands in for Compose foundation's Column measure policy (columnMeasurePolicy).
package unnamed;

public final class ColumnPolicy extends RowColumnPolicy {
    public final HorizontalAlignment horizontalAlignment;

    public ColumnPolicy(Arrangement arrangement, HorizontalAlignment horizontalAlignment) {
        super(true, arrangement, horizontalAlignment.bias);
        this.horizontalAlignment = horizontalAlignment;
    }

    /**
     * A new policy is built on each call, while Compose remembers it across recompositions.
     */
    public static ColumnPolicy measurePolicy(Arrangement arrangement, HorizontalAlignment horizontalAlignment, UiComposer composer, int changed) {
        return new ColumnPolicy(arrangement, horizontalAlignment);
    }
}

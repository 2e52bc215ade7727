// Stands in for Compose foundation's Row measure policy (rowMeasurePolicy).
package unnamed;

public final class RowPolicy extends RowColumnPolicy {
    public RowPolicy(Arrangement arrangement, VerticalAlignment verticalAlignment) {
        super(false, arrangement, verticalAlignment.bias);
    }

    /**
     * Ignores the composer and builds a new policy each call, where Compose remembers it.
     */
    public static RowPolicy measurePolicy(Arrangement arrangement, VerticalAlignment verticalAlignment, UiComposer composer, int changed) {
        return new RowPolicy(arrangement, verticalAlignment);
    }
}

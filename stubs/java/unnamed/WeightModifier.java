// Stands in for Compose foundation's LayoutWeightElement: RowScope/ColumnScope.weight(weight, fill).
package unnamed;

public final class WeightModifier extends UiModifier {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        // Unchecked; Compose requires a weight above zero.
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    void applyTo(Style style) {
        style.params.weight = weight;
        style.params.weightFill = fill;
    }
}

// Stands in for Compose UI's Measurable: one child view of a LayoutNode, measured under Constraints.
package unnamed;

public interface Measurable {
    Placeable measure(long constraints);

    /** The child's NodeParams (weight, alignment in a Box). */
    Object getParentData();
}

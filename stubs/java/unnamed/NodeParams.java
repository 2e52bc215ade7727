// Stands in for Compose UI's parent data and size modifiers: what a modifier chain asks of a child's size and place.
package unnamed;

import android.view.ViewGroup;

public final class NodeParams extends ViewGroup.MarginLayoutParams {
    public int fixedWidth = -1;
    public int fixedHeight = -1;
    public int minWidth;
    public int minHeight;
    public int maxWidth = Constraints.INF;
    public int maxHeight = Constraints.INF;
    public float fillWidth;
    public float fillHeight;
    public float weight;
    public boolean weightFill = true;
    /** Place in a Box, or null for the Box's own alignment. */
    public Alignment align;
    /** onGloballyPositioned: called with the child's view each time it is laid out. */
    public kotlin.jvm.functions.Function1 onPlaced;

    public NodeParams() {
        super(WRAP_CONTENT, WRAP_CONTENT);
    }
}

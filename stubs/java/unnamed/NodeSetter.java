// Stands in for Compose UI's ComposeUiNode setters (SetModifier, SetCompositionLocalMap, SetMeasurePolicy, SetCompositeKeyHash).
package unnamed;

import android.view.View;

public final class NodeSetter {
    public static final NodeSetter SET_MODIFIER = new NodeSetter(0);
    public static final NodeSetter SET_LOCALS = new NodeSetter(1);
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter(2);
    public static final NodeSetter SET_KEY_HASH = new NodeSetter(3);

    private final int kind;

    private NodeSetter(int kind) {
        this.kind = kind;
    }

    /**
     * Compose's setters always act on a ComposeUiNode. Here any view is accepted, and kinds 1 to 3
     * do nothing unless the view is a LayoutNode.
     */
    void apply(View view, Object value) {
        if (kind == 0) {
            UiModifier.applyTo(view, (UiModifier) value);
        } else if (view instanceof LayoutNode) {
            LayoutNode node = (LayoutNode) view;
            if (kind == 1) {
                node.locals = (LocalMap) value;
            } else if (kind == 2) {
                if (node.policy != value) {
                    node.policy = (MeasurePolicy) value;
                    node.requestLayout();
                }
            } else {
                node.keyHash = (Integer) value;
            }
        }
    }
}

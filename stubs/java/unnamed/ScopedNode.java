// Stands in for Compose foundation's SelectableNode (a ClickableNode with a selected state): click listener and View.setSelected.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScopedNode extends ModifierNode {
    public Boolean selected;
    private boolean enabled;
    private Function0 onClick;

    public ScopedNode(Object source, ShapeSpec indication, boolean indicationLocal, boolean enabled, Object label, ClickRole role, Function0 onClick) {
        refresh(source, indication, indicationLocal, enabled, label, role, onClick);
    }

    /**
     * Only enabled and onClick are kept; the indication, label and role, which Compose applies,
     * are ignored.
     */
    public void refresh(Object source, ShapeSpec indication, boolean indicationLocal, boolean enabled, Object label, ClickRole role, Function0 onClick) {
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    void applyTo(UiModifier.Style style) {
        style.inner = true;
        style.onClick = enabled ? onClick : null;
        style.selected = selected;
    }
}

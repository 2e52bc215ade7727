package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class ScopedNodeElement extends ModifierElement {
    public final Boolean selected;
    public final Object source;
    public final ShapeSpec indication;
    public final boolean enabled;
    public final ClickRole role;
    public final Function0 onClick;

    /**
     * Selected and onClick are compared by identity in equals, so passing a new lambda on each call
     * counts as a change.
     */
    public ScopedNodeElement(Boolean selected, Object source, ShapeSpec indication, boolean enabled, ClickRole role, Function0 onClick) {
        this.selected = selected;
        this.source = source;
        this.indication = indication;
        this.enabled = enabled;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public final ModifierNode create() {
        // The third argument is always false and the fifth always null.
        ScopedNode node = new ScopedNode(source, indication, false, enabled, null, role, onClick);
        node.selected = selected;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null) {
                Class otherClass = other.getClass();
                if (ScopedNodeElement.class == otherClass) {
                    ScopedNodeElement element = (ScopedNodeElement) other;
                    // Selected and onClick are compared by reference, source and indication by value.
                    // Role must be non-null.
                    if (selected == element.selected && Intrinsics.areEqual(source, element.source) && Intrinsics.areEqual(indication, element.indication) && enabled == element.enabled && role.equals(element.role) && onClick == element.onClick) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        ScopedNode node = (ScopedNode) modifierNode;
        // The node is invalidated only when selected changes. The other properties are always
        // refreshed below.
        if (node.selected != selected) {
            node.selected = selected;
            ModifierNode.invalidateNode(node);
        }
        node.refresh(source, indication, false, enabled, null, role, onClick);
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals and the same fixed false flag as create. Selected, role
        // and onClick must be non-null.
        int selectedHash = selected.hashCode() * 31;
        int sourceHash = (selectedHash + (source != null ? source.hashCode() : 0)) * 31;
        int flagsHash = ((((sourceHash + (indication != null ? indication.hashCode() : 0)) * 31 + Boolean.hashCode(false)) * 31) + Boolean.hashCode(enabled)) * 31;
        int roleHash = (flagsHash + role.value) * 31;
        return onClick.hashCode() + roleHash;
    }
}

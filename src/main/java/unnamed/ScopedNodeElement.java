package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class ScopedNodeElement extends ModifierElement {
    public final Boolean selected;
    public final Object source;
    public final ShapeSpec shape;
    public final boolean clip;
    public final ClickRole insets;
    public final Function0 handler;

    /**
     * Selected and handler are compared by identity in equals, so passing a new lambda on each call
     * counts as a change.
     */
    public ScopedNodeElement(Boolean selected, Object source, ShapeSpec shape, boolean clip, ClickRole insets, Function0 handler) {
        this.selected = selected;
        this.source = source;
        this.shape = shape;
        this.clip = clip;
        this.insets = insets;
        this.handler = handler;
    }

    @Override
    public final ModifierNode create() {
        // The third argument is always false and the fifth always null.
        ScopedNode node = new ScopedNode(source, shape, false, clip, null, insets, handler);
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
                    // Selected and handler are compared by reference, source and shape by value.
                    // Insets must be non-null.
                    if (selected == element.selected && Intrinsics.areEqual(source, element.source) && Intrinsics.areEqual(shape, element.shape) && clip == element.clip && insets.equals(element.insets) && handler == element.handler) {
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
        // The node is invalidated only when the selected state changes. The other properties are always
        // refreshed below.
        if (node.selected != selected) {
            node.selected = selected;
            ModifierNode.invalidateNode(node);
        }
        node.refresh(source, shape, false, clip, null, insets, handler);
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals and the same fixed false flag as create. Selected, insets
        // and handler must be non-null.
        int selectedHash = selected.hashCode() * 31;
        int sourceHash = (selectedHash + (source != null ? source.hashCode() : 0)) * 31;
        int flagsHash = ((((sourceHash + (shape != null ? shape.hashCode() : 0)) * 31 + Boolean.hashCode(false)) * 31) + Boolean.hashCode(clip)) * 31;
        int insetsHash = (flagsHash + insets.value) * 31;
        return handler.hashCode() + insetsHash;
    }
}

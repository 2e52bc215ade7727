package unnamed;

final class ScopedNodeElement extends ModifierElement {
    public final OwnerState owner;
    public final SourceRef source;
    public final ShapeSpec shape;
    public final boolean clip;
    public final InsetsRef insets;
    public final ActionRunnable handler;

    /**
     * Owner and handler are compared by identity in equals, so passing a new lambda on each call
     * counts as a change.
     */
    public ScopedNodeElement(OwnerState owner, SourceRef source, ShapeSpec shape, boolean clip, InsetsRef insets, ActionRunnable handler) {
        this.owner = owner;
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
        node.owner = owner;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null) {
                Class otherClass = other.getClass();
                if (ScopedNodeElement.class == otherClass) {
                    ScopedNodeElement element = (ScopedNodeElement) other;
                    // Owner and handler are compared by reference, source and shape by value.
                    // Insets must be non-null.
                    if (owner == element.owner && Equality.areEqual(source, element.source) && Equality.areEqual(shape, element.shape) && clip == element.clip && insets.equals(element.insets) && handler == element.handler) {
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
        // The node is invalidated only when the owner changes. The other properties are always
        // refreshed below.
        if (node.owner != owner) {
            node.owner = owner;
            NodeUtils.invalidateNode(node);
        }
        node.refresh(source, shape, false, clip, null, insets, handler);
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals and the same fixed false flag as create. Owner, insets
        // and handler must be non-null.
        int ownerHash = owner.hashCode() * 31;
        int sourceHash = (ownerHash + (source != null ? source.hashCode() : 0)) * 31;
        int flagsHash = HashMix.mixBoolean(HashMix.mixBoolean((sourceHash + (shape != null ? shape.hashCode() : 0)) * 31, 31, false), 31, clip);
        int insetsHash = HashCombine.mixValue(insets.value, flagsHash, 31);
        return handler.hashCode() + insetsHash;
    }
}

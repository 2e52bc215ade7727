package unnamed;

/**
 * c builds a new dj0 node and h updates an existing one. equals and hashCode cover the same eight
 * fields, so an update is skipped only when all of them match.
 */
public final class BorderElement extends vw1 {
    public static final qt KIND = new qt((byte) 19);
    public final ej0 state;
    public final s72 orientation;
    public final boolean enabled;
    public final my1 interactionSource;
    public final boolean startImmediately;
    public final nx0 onStart;
    public final nx0 onStop;
    public final boolean reversed;

    public BorderElement(ej0 state, s72 orientation, boolean enabled, my1 interactionSource, boolean startImmediately, aj0 onStart, nx0 onStop, boolean reversed) {
        this.state = state;
        this.orientation = orientation;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.startImmediately = startImmediately;
        this.onStart = onStart;
        this.onStop = onStop;
        this.reversed = reversed;
    }

    @Override
    public final pw1 c() {
        dj0 node = new dj0(KIND, this.enabled, this.interactionSource, this.orientation);
        node.P = this.state;
        node.Q = this.startImmediately;
        node.R = this.onStart;
        node.S = this.onStop;
        node.T = this.reversed;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || BorderElement.class != obj.getClass()) {
            return false;
        }
        BorderElement other = (BorderElement) obj;
        if (!Equality.Y(this.state, other.state) || this.orientation != other.orientation || this.enabled != other.enabled || !Equality.Y(this.interactionSource, other.interactionSource) || this.startImmediately != other.startImmediately || !Equality.Y(this.onStart, other.onStart) || !Equality.Y(this.onStop, other.onStop) || this.reversed != other.reversed) {
            return false;
        }
        return true;
    }

    @Override
    public final void h(pw1 pw1Node) {
        dj0 node = (dj0) pw1Node;
        boolean z = true;
        boolean z2 = false;
        // z ends up true when state or reversed changed, and j1 receives it. Callbacks and
        // startImmediately are reassigned every time without comparison.
        if (!Equality.Y(node.P, this.state)) {
            node.P = this.state;
            z2 = true;
        }
        boolean z3 = this.reversed;
        if (node.T != z3) {
            node.T = z3;
        } else {
            z = z2;
        }
        node.R = this.onStart;
        node.S = this.onStop;
        node.Q = this.startImmediately;
        node.j1(KIND, this.enabled, this.interactionSource, this.orientation, z);
    }

    /**
     * Must stay consistent with equals. interactionSource is the one field checked for null here
     * and hashes as 0 when it is null.
     */
    @Override
    public final int hashCode() {
        my1 source = this.interactionSource;
        return Boolean.hashCode(this.reversed) + ((this.onStop.hashCode() + ((this.onStart.hashCode() + uu1.c(((source != null ? source.hashCode() : 0) + uu1.c((this.orientation.hashCode() + (this.state.hashCode() * 31)) * 31, 31, this.enabled)) * 31, 31, this.startImmediately)) * 31)) * 31);
    }
}

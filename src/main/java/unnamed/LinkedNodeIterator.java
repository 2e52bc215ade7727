package unnamed;

import java.util.Iterator;

public final class LinkedNodeIterator extends rs2 implements Iterator {
    public ps2 current;
    public final ss2 head;
    public boolean first;

    public LinkedNodeIterator(ss2 head) {
        this.head = head;
        this.first = true;
    }

    /**
     * When node is current, current moves to node.j. If that is null, first is set again, so the
     * next call returns head.g.
     */
    @Override // unnamed.rs2
    public final void a(ps2 node) {
        if (node == this.current) {
            ps2 nextNode = this.current.j;
            this.current = nextNode;
            this.first = nextNode == null;
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        if (this.first) {
            return this.head.g != null;
        }

        ps2 node = this.current;
        // Once next has returned null, hasNext stays false.
        if (node == null) {
            return false;
        }

        return node.i != null;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.first) {
            this.first = false;
            // May return null when head.g is null.
            return this.current = this.head.g;
        }

        ps2 node = this.current;
        if (node != null) {
            node = node.i;
        } else {
            node = null;
        }
        this.current = node;
        return node;
    }
}

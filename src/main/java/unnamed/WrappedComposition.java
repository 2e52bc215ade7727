package unnamed;

import com.getmisbah.R;

public final class WrappedComposition implements v00, sl1 {
    public final g6 owner;

    public final b10 original;

    public boolean disposed;

    public vq lifecycle;

    public wy lastContent;

    public WrappedComposition(g6 owner, b10 original) {
        this.owner = owner;
        this.original = original;
        this.lastContent = fu1.f_2;
    }

    /**
     * Cleanup runs only once, but original.m() is called on every dispose call, including repeated
     * ones.
     */
    public final void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            this.owner.getView().setTag(R.id.wrapped_composition_tag, null);
            vq lifecycle = this.lifecycle;
            if (lifecycle != null) {
                lifecycle.Y(this);
            }
            this.lifecycle = null;
            qg0 pending = this.owner.m;
            if (pending != null) {
                pending.h.a();
            }
            this.owner.m = null;
        }
        this.original.m();
    }

    public final void setContent(mx0 content) {
        this.owner.setOnReadyForComposition(new oi3(this, (wy) content, (byte) 5));
    }

    @Override // unnamed.sl1
    public final void j(vl1 source, ml1 event) {
        // ON_DESTROY disposes. ON_CREATE reapplies lastContent unless already disposed. Other
        // events are ignored.
        if (event == ml1.ON_DESTROY) {
            dispose();
        } else if (event == ml1.ON_CREATE && !this.disposed) {
            setContent(this.lastContent);
        }
    }
}

/*
 * Binds a composition to a compose host view and a lifecycle. As a lifecycle observer it reapplies
 * its last content on ON_CREATE and disposes on ON_DESTROY. The mutable state is the disposed
 * flag, the observed lifecycle and lastContent, and dispose releases the view tag, the observer
 * registration and any pending frame-end scheduler.
 */
package unnamed;

import com.getmisbah.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WrappedComposition implements LifecycleEventObserver {
    public final AndroidComposeHost owner;

    public final CompositionImpl original;

    public boolean disposed;

    public Lifecycle lifecycle;

    public Function2 lastContent;

    public WrappedComposition(AndroidComposeHost owner, CompositionImpl original) {
        this.owner = owner;
        this.original = original;
        // lastContent starts as content that draws nothing, so an ON_CREATE before any setContent
        // installs an empty body.
        this.lastContent = (composer, changed) -> Unit.INSTANCE;
    }

    /**
     * Cleanup runs only once, but original.dispose() is called on every dispose call, including repeated
     * ones.
     */
    public final void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            this.owner.getView().setTag(R.id.wrapped_composition_tag, null);
            Lifecycle lifecycle = this.lifecycle;
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
            this.lifecycle = null;
            FrameEndScheduler pending = this.owner.frameEndScheduler;
            if (pending != null) {
                pending.cancel();
            }
            // Clearing the field after cancelling leaves no scheduler on the owner that could be
            // cancelled again.
            this.owner.frameEndScheduler = null;
        }
        this.original.dispose();
    }

    public final void setContent(Function2 content) {
        // Composition does not start here; the lambda is handed to the owner and runs when the
        // owner reports it is ready.
        this.owner.setOnReadyForComposition(new CompositionReadyLambda(this, content));
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dispose();
        } else if (event == Lifecycle.Event.ON_CREATE && !this.disposed) {
            setContent(this.lastContent);
        }
    }
}

// Stands in for Compose UI's AndroidComposeView: the root LayoutNode of a composition, inside a ComposeView.
package unnamed;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class AndroidComposeHost extends LayoutNode {
    /** The frame-end scheduler of the current content; dispose cancels it. */
    public FrameEndScheduler frameEndScheduler;
    ViewContextHandle viewContext;
    boolean incrementedDuringInit;

    public AndroidComposeHost(Context context, ViewContextHandle viewContext) {
        super(context);
        this.viewContext = viewContext;
        setLayoutParams(new NodeParams());
    }

    public void setComposeViewContext(ViewContextHandle viewContext) {
        this.viewContext = viewContext;
    }

    public void setComposeViewContextIncrementedDuringInit$ui(boolean value) {
        incrementedDuringInit = value;
    }

    public void setFrameEndScheduler$ui(FrameEndScheduler scheduler) {
        frameEndScheduler = scheduler;
    }

    public View getView() {
        return this;
    }

    public LayoutNode getRoot() {
        return this;
    }

    /** The view-tree owners are the host activity's; they are ready at once. */
    public void setOnReadyForComposition(Function1 block) {
        // The block always runs before this call returns; Compose's version may wait until the
        // view is attached and its owners are set.
        block.invoke(getContext());
    }
}

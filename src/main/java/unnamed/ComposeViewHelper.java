/*
 * Attaches Compose content to a host view. It reuses an AndroidComposeHost found at child index 0
 * or adds a new one that wraps its content, then binds it to the view context. The
 * WrappedComposition stored in the host's tag is reused if present; otherwise one is built over
 * the host's root layout node. Finally the content is set and a frame-end scheduler tied to the
 * parent context is installed.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.getmisbah.R;

import kotlin.jvm.functions.Function2;

public abstract class ComposeViewHelper {
    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used for both width and height.
     */
    public static final ViewGroup.LayoutParams WRAP_LAYOUT_PARAMS = new ViewGroup.LayoutParams(-2, -2);

    public static final WrappedComposition setContent(ComposeHostView hostView, ViewContextHandle viewContext, Function2 content) {
        WrappedComposition wrappedComposition = null;
        // States recompose the root when written, so no global snapshot observer is installed.
        AndroidComposeHost composeHost;
        if (hostView.getChildCount() > 0) {
            View firstChild = hostView.getChildAt(0);
            if (firstChild instanceof AndroidComposeHost) {
                composeHost = (AndroidComposeHost) firstChild;
            } else {
                composeHost = null;
            }
            if (composeHost != null) {
                composeHost.setComposeViewContext(viewContext);
            } else {
                composeHost = null;
            }
        } else {
            hostView.removeAllViews();
            composeHost = null;
        }
        if (composeHost == null) {
            composeHost = new AndroidComposeHost(hostView.getContext(), viewContext);
            hostView.addView(composeHost.getView(), WRAP_LAYOUT_PARAMS);
        }
        composeHost.setComposeViewContext(viewContext);
        if (hostView.getComposeViewContext$ui() != null) {
            // When the host view already has a view context, this one is retained once more, and
            // the host records that its count was raised during init.
            viewContext.retain();
            composeHost.setComposeViewContextIncrementedDuringInit$ui(true);
        }
        // The composition is cached on the host view under wrapped_composition_tag, so repeated
        // calls update one composition instead of creating another.
        Object tag = composeHost.getTag(R.id.wrapped_composition_tag);
        if (tag instanceof WrappedComposition) {
            wrappedComposition = (WrappedComposition) tag;
        }
        if (wrappedComposition == null) {
            LayoutNode root = composeHost.getRoot();
            NodeApplier applier = new NodeApplier(root);
            CompositionParent parentContext = viewContext.parentContext();
            CompositionImpl composition = new CompositionImpl(parentContext, applier);
            wrappedComposition = new WrappedComposition(composeHost, composition);
            composeHost.setTag(R.id.wrapped_composition_tag, wrappedComposition);
        }
        wrappedComposition.setContent(content);
        CompositionParent parent = viewContext.parentContext();
        composeHost.setFrameEndScheduler$ui(new FrameEndScheduler(parent));
        return wrappedComposition;
    }
}

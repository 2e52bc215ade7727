// Stands in for Compose UI's ComposeView: the view an activity shows, holding the AndroidComposeHost of its composition.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public final class ComposeHostView extends FrameLayout {
    public ComposeHostView(Context context) {
        super(context);
    }

    /** No context comes from a parent composition. */
    public ViewContextHandle getComposeViewContext$ui() {
        return null;
    }
}

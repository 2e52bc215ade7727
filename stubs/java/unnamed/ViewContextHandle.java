// Stands in for Compose UI's view composition context of a ComposeView: the Android locals of its activity (context,
// view, lifecycle owner, view-model store owner, haptics, theme).
package unnamed;

import android.view.View;

public final class ViewContextHandle {
    private final CompositionParent parent;
    private int retained;

    public ViewContextHandle(View view) {
        Object activity = view.getContext();
        parent = new CompositionParent(LocalMap.EMPTY.plus(AndroidLocals.context.provides(activity), AndroidLocals.view.provides(view),
                AndroidLocals.lifecycleOwner.provides(activity), ProviderLookup.providerKey.provides(activity),
                UiLocals.haptics.provides((Haptics) view::performHapticFeedback), Theme.LocalColors.provides(new Palette()),
                Theme.LocalTypography.provides(new TypeScale())));
    }

    public void retain() {
        retained++;
    }

    public CompositionParent parentContext() {
        return parent;
    }
}

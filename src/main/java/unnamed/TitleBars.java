/*
 * Builds the top bar from three lambdas passed to Bars.TopAppBar: the title, a navigation slot and
 * the caller's actions. The back button is decided inside its lambda, so the back stack is read
 * each time that slot composes.
 */
package unnamed;

import com.getmisbah.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The app's top bar: a back arrow when there is somewhere to go back to, the title, and optional actions. */
public final class TitleBars {
    private TitleBars() {
    }

    /** topTitleBar(title, navigator, actions, composer, changed, mask); mask bit 2 means no actions. */
    public static void topTitleBar(String title, ReaderNavigator navigator, Object actions, UiComposer composer, int changed, int mask) {
        composer.startReplaceGroup(-1853482135);
        Function2 titleContent = (c, ch) -> {
            TextComposables.Text(title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, Theme.typography((UiComposer) c).titleLarge, (UiComposer) c, 0, 0, 110588);
            return Unit.INSTANCE;
        };
        Function2 backContent = (c, ch) -> {
            UiComposer cc = (UiComposer) c;
            // More than one entry means a screen lies below this one, so the root screen shows no
            // back arrow.
            if (navigator.getBackStack().size() > 1) {
                Buttons.IconButton(navigator::goBack, null, false, null, null, (Function2) (c2, h) -> {
                    Widgets.Icon(null, StringResources.get(R.string.back, (UiComposer) c2), null, 0L, (UiComposer) c2, 0, 12);
                    return Unit.INSTANCE;
                }, cc, 0, 62);
            }
            return Unit.INSTANCE;
        };
        // The bit with value 4 drops actions even when they are non-null. The screens in this app
        // pass 4 together with null actions.
        Bars.TopAppBar(titleContent, null, backContent, (mask & 4) != 0 ? null : actions, 0f, null, null, composer, 0, 0);
        composer.end(false);
    }
}

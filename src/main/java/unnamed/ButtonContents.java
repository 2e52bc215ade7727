/*
 * Two fixed composable slots for the tasbih's icon buttons. Each resolves its string resource with
 * the current composer and passes it as the description of an icon whose first argument is null,
 * so the text describes the icon rather than being drawn.
 */
package unnamed;

import com.getmisbah.R;

import kotlin.Unit;

/** The tasbih's icon-button contents: undo and reset, each an icon described by its label. */
public final class ButtonContents {
    /**
     * The numeric key identifies this lambda's group and differs from resetIcon's, so each button
     * keeps its own group.
     */
    public static final ComposableLambda undoIcon = new ComposableLambda(-1394422871, false, (kotlin.jvm.functions.Function2) (c, changed) -> {
        Widgets.Icon(null, StringResources.get(R.string.tasbih_undo, (UiComposer) c), null, 0L, (UiComposer) c, 0, 12);
        return Unit.INSTANCE;
    });
    public static final ComposableLambda resetIcon = new ComposableLambda(1506361802, false, (kotlin.jvm.functions.Function2) (c, changed) -> {
        Widgets.Icon(null, StringResources.get(R.string.tasbih_reset, (UiComposer) c), null, 0L, (UiComposer) c, 0, 12);
        return Unit.INSTANCE;
    });

    private ButtonContents() {
    }
}

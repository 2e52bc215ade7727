// Stands in for an unidentified composable that ScreenContentLambda variant 4 restarts: ListContent(action, modifier,
// state, style). No screen builds that variant and nothing in the first commit names its body, so it draws nothing.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ListContents {
    private ListContents() {
    }

    public static void ListContent(Function0 action, UiModifier modifier, Object state, Object style, UiComposer c, int changed) {
    }
}

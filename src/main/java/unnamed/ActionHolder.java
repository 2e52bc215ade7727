/*
 * Pairs a text style with a one-argument callback, both set once at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ActionHolder {
    public final TextStyleSpec style;
    public final Function1 onAction;

    public ActionHolder(TextStyleSpec style, Function1 onAction) {
        this.style = style;
        this.onAction = onAction;
    }
}

/*
 * Runs when a styled-text link's view is placed. It gives a TextView the link colour, converted
 * with Colors.argb, and sets or clears the view's click listener according to enabled.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** StyledTextLambda's link: once placed, the text takes the link colour and, when enabled, a tap runs the action. */
public final class ColoredPlaceCallback implements Function1<Object, Unit> {
    private final long color;
    private final Function0 action;
    private final boolean enabled;

    public ColoredPlaceCallback(long color, Function0 action, boolean enabled) {
        this.color = color;
        this.action = action;
        this.enabled = enabled;
    }

    @Override
    public Unit invoke(Object placed) {
        // The placed object must be a View; only a TextView is recoloured, while any other view
        // just gets the listener.
        View view = (View) placed;
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(Colors.argb(color));
        }
        // Setting null when disabled removes a listener left from an earlier placement, so a
        // disabled link never keeps an old action.
        view.setOnClickListener(enabled ? v -> action.invoke() : null);
        return Unit.INSTANCE;
    }
}

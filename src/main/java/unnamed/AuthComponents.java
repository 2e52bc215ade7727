/*
 * Shared pieces for the sign-in and settings forms. Each draws full width. label() turns optional
 * text into a slot lambda, so a null label or placeholder leaves that slot empty. The text field,
 * error line and button take plain values and callbacks; the state that holds those values is
 * owned by the caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The sign-in forms' pieces: a labelled field, the error line and the main button with its busy label. */
public final class AuthComponents {
    private AuthComponents() {
    }

    /**
     * A null text gives a null slot, not an empty text, so an absent placeholder draws nothing.
     */
    private static Function2 label(String text) {
        return text == null ? null : (composer, changed) -> {
            TextComposables.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (UiComposer) composer, 0, 0, 262142);
            return Unit.INSTANCE;
        };
    }

    /** AuthTextField(label, value, onValueChange, placeholder, isPassword, keyboardType, imeAction, onImeAction, singleLine, modifier). */
    public static void AuthTextField(String label, String value, Function1 onValueChange, String placeholder, boolean isPassword, int keyboardType, Object imeAction,
            Object onImeAction, boolean singleLine, UiModifier modifier, UiComposer c, int changed, int mask) {
        // The password flag is passed only when isPassword is true and bit 16 of mask is clear.
        // With the mask 0 used by every caller shown, isPassword true gives TRUE and false gives
        // null. modifier is chained after full width.
        TextFields.OutlinedTextField(value, onValueChange, Modifiers.FILL_MAX_WIDTH.then(modifier), true, null, label(label), label(placeholder), null, null, null, null, false,
                (mask & 16) == 0 && isPassword ? Boolean.TRUE : null, keyboardType, null, singleLine, 1, 1, null, null, c, 0, 0, 0);
    }

    /** The form's error line, shown when there is an error. */
    public static void AuthError(String message, UiComposer c, int changed) {
        // Null and empty messages draw nothing, so clearing an error to either one hides the line.
        if (message != null && !message.isEmpty()) {
            TextComposables.Text(message, Modifiers.FILL_MAX_WIDTH, ((Palette) c.consume(Theme.LocalColors)).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    c, 0, 0, 262136);
        }
    }

    /** The form's main button: disabled and showing loadingLabel while loading. */
    public static void AuthButton(String label, String loadingLabel, boolean loading, boolean enabled, Function0 onClick, UiComposer c, int changed, int mask) {
        // Clickable only when enabled is true and loading is false. While loading, the label swaps
        // to loadingLabel; for example, AuthButton("Save", "Saving", true, true, …) shows a
        // disabled "Saving".
        Buttons.Button(onClick, Modifiers.FILL_MAX_WIDTH, enabled && !loading, null, null, null, null, null, label(loading ? loadingLabel : label), c, 0, 0);
    }
}

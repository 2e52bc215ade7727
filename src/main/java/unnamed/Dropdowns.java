/*
 * Renders a dropdown from (id, name) pairs: a remembered open flag, then a full-width clickable
 * column holding the caption, a button with the selected name, and the menu. Each menu item gets a
 * StateMachineTask built from onSelect, the open flag and that option's id. The open flag is the
 * only state the parts share.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A labelled choice among (id, name) options: the current name opens a menu of all names; picking one passes its id on. */
public final class Dropdowns {
    private Dropdowns() {
    }

    /**
     * Wraps fixed text as a composable slot, used for the button and for each menu item.
     */
    private static Function2 label(String text) {
        return (composer, changed) -> {
            TextComposables.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (UiComposer) composer, 0, 0, 262142);
            return null;
        };
    }

    public static void Dropdown(String label, List options, String selectedId, Function1 onSelect, UiComposer c, int changed) {
        c.startReplaceGroup(-1760113554);
        // Read from the composer's slot and stored there on first composition, so the flag
        // survives recomposition and starts closed.
        Object open = c.rememberedValue();
        if (open == UiComposer.Empty) {
            open = new MutableState(Boolean.FALSE);
            c.updateRememberedValue(open);
        }
        MutableState openState = (MutableState) open;
        // Stays empty when no option has the selected id; if several share it, the last one wins.
        String selectedName = "";
        for (Object option : options) {
            if (((Pair) option).getFirst().equals(selectedId)) {
                selectedName = (String) ((Pair) option).getSecond();
            }
        }
        // An effectively final copy, which the Java lambda below needs because selectedName is
        // reassigned.
        String shown = selectedName;
        Function0 openMenu = () -> {
            openState.setValue(Boolean.TRUE);
            return null;
        };
        // The whole box opens the menu, its label included.
        Layouts.column(Modifiers.clickable(Modifiers.FILL_MAX_WIDTH, true, null, openMenu, 0), Arrangement.Top, Alignment.Start, (composer, ch) -> {
            UiComposer cc = (UiComposer) composer;
            TextComposables.Text(label, null, Theme.colors(cc).muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, Theme.typography(cc).caption, cc, 0, 0, 131066);
            Buttons.TextButton(openMenu, null, false, null, null, null, label(shown), cc, 0, 510);
            // The menu shows while the flag is true; dismissing it clears the flag.
            Dialogs.DropdownMenu((Boolean) openState.getValue(), (Function0) () -> {
                openState.setValue(Boolean.FALSE);
                return null;
            }, null, 0L, null, null, null, Colors.UNSPECIFIED, 0f, (Function2) (c2, h) -> {
                for (Object option : options) {
                    Pair pair = (Pair) option;
                    Dialogs.DropdownMenuItem(label((String) pair.getSecond()), new StateMachineTask(onSelect, openState, (Object) pair.getFirst(), (byte) 15), null, null,
                            null, true, (UiComposer) c2, 0, 0);
                }
                return null;
            }, cc, 0, 0);
            return null;
        }, c);
        // Ends the group opened on entry; the two calls must pair up.
        c.end(false);
    }
}

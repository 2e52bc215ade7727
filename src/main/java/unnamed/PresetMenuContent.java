/*
 * Builds the body of a dropdown menu. For each entry in Tasbih.presets it opens a replace group
 * keyed by the hash of the preset key, resolves the label string and emits a DropdownMenuItem.
 * That item's click switches presetKey, resets count and phase, hides the menu and saves. The
 * states are shared with whoever created this lambda, so they see the change.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The tasbih preset menu: one item per preset; picking one starts it from zero, closes the menu and saves. */
public final class PresetMenuContent implements Function3 {
    private final SharedPreferences prefs;
    private final MutableState showMenu;
    private final MutableState presetKey;
    private final IntState count;
    private final IntState phase;
    private final IntState total;

    public PresetMenuContent(SharedPreferences prefs, MutableState showMenu, MutableState presetKey, IntState count, IntState phase, IntState total) {
        this.prefs = prefs;
        this.showMenu = showMenu;
        this.presetKey = presetKey;
        this.count = count;
        this.phase = phase;
        this.total = total;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        for (Object item : Tasbih.presets) {
            Preset preset = (Preset) item;
            // Keying each group by its preset keeps an item's remembered state with that preset;
            // every start needs the end call at the bottom of the loop.
            composer.startReplaceGroup(preset.key.hashCode());
            String label = StringResources.get(preset.labelRes, composer);
            Function2 text = (c, ch) -> {
                TextComposables.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (UiComposer) c, 0, 0, 262142);
                return Unit.INSTANCE;
            };
            Dialogs.DropdownMenuItem(text, () -> {
                // The key is set before saving, so savePreferences stores the new preset with
                // count and phase at zero; total is not reset.
                presetKey.setValue(preset.key);
                count.setIntValue(0);
                phase.setIntValue(0);
                showMenu.setValue(Boolean.FALSE);
                Tasbih.savePreferences(presetKey, count, phase, total, prefs);
                return Unit.INSTANCE;
            }, null, null, null, true, composer, 0, 0);
            composer.end(false);
        }
        return Unit.INSTANCE;
    }
}

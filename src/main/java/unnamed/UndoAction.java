/*
 * Reverses one TapHandler step on the shared count, phase and total states, then persists them
 * through Tasbih.savePreferences.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Takes back the last tap: one less in the count and the total; at zero, back to the end of the previous phase. Saves. */
public final class UndoAction implements Function0 {
    private final MutableState presetKey;
    private final IntState count;
    private final IntState phase;
    private final IntState total;
    private final SharedPreferences prefs;

    public UndoAction(MutableState presetKey, IntState count, IntState phase, IntState total, SharedPreferences prefs) {
        this.presetKey = presetKey;
        this.count = count;
        this.phase = phase;
        this.total = total;
        this.prefs = prefs;
    }

    @Override
    public Object invoke() {
        if (count.getIntValue() > 0) {
            count.setIntValue(count.getIntValue() - 1);
        } else if (phase.getIntValue() > 0) {
            // At count 0, the tap being undone was the one that finished the previous phase, so
            // that phase returns one short of its target. Example: phase 1 and count 0, with a
            // previous target of 33, give phase 0 and count 32. A target of 0 gives count 0.
            phase.setIntValue(phase.getIntValue() - 1);
            Preset preset = Preset.byKey((String) presetKey.getValue());
            // A phase index past the preset's last dhikr falls back to that last dhikr's target.
            int at = Math.min(phase.getIntValue(), preset.dhikrs.size() - 1);
            count.setIntValue(Math.max(((Dhikr) preset.dhikrs.get(at)).target - 1, 0));
        } else {
            // At phase 0 and count 0 there is nothing to undo, so total is left alone and nothing
            // is saved.
            return Unit.INSTANCE;
        }
        total.setIntValue(Math.max(total.getIntValue() - 1, 0));
        Tasbih.savePreferences(presetKey, count, phase, total, prefs);
        return Unit.INSTANCE;
    }
}

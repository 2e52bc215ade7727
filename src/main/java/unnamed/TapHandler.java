/*
 * Handles one tasbih tap by updating three shared int states (count, phase and total), then
 * persists them with the preset key through Tasbih.savePreferences. UndoAction reverses exactly
 * this step, so the two must roll phases over the same way.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A tap on the tasbih dial: counts one (and one more in the lifetime total). Reaching a phase's target (when it has
 * one) starts the next phase from zero, or the first phase after the last; the change is felt more strongly. Saves.
 */
public final class TapHandler implements Function0 {
    private final Haptics haptics;
    private final int target;
    private final Preset preset;
    private final IntState count;
    private final IntState total;
    private final IntState phase;
    private final SharedPreferences prefs;
    private final MutableState presetKey;

    public TapHandler(Haptics haptics, int target, Preset preset, IntState count, IntState total, IntState phase, SharedPreferences prefs, MutableState presetKey) {
        this.haptics = haptics;
        this.target = target;
        this.preset = preset;
        this.count = count;
        this.total = total;
        this.phase = phase;
        this.prefs = prefs;
        this.presetKey = presetKey;
    }

    @Override
    public Object invoke() {
        int next = count.getIntValue() + 1;
        total.setIntValue(total.getIntValue() + 1);
        // A target of 0 or less never completes a phase, so the count just keeps growing.
        // Otherwise the count never holds the target itself. Example: with target 33 and count 32,
        // next is 33, so the count resets to 0 and the phase advances. With three dhikrs, phase 2
        // wraps to 0.
        if (target > 0 && next >= target) {
            phase.setIntValue(phase.getIntValue() + 1 < preset.dhikrs.size() ? phase.getIntValue() + 1 : 0);
            count.setIntValue(0);
            haptics.performHapticFeedback(Haptics.LONG_PRESS);
        } else {
            count.setIntValue(next);
            haptics.performHapticFeedback(Haptics.TEXT_HANDLE_MOVE);
        }
        Tasbih.savePreferences(presetKey, count, phase, total, prefs);
        return Unit.INSTANCE;
    }
}

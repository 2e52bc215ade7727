/*
 * A no-argument callback that zeroes the tasbih count and phase states and then persists the
 * preset key, count, phase and total through Tasbih.savePreferences. The total is passed on
 * untouched.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 8: resets the tasbih count and phase (the lifetime total stays) and saves. */
public final class PrefsLambda implements Function0 {
    private final IntState count;
    private final IntState total;
    private final SharedPreferences prefs;
    private final MutableState presetKey;
    private final IntState phase;
    private final byte kind;

    public PrefsLambda(IntState count, IntState total, SharedPreferences prefs, MutableState presetKey, IntState phase, byte kind) {
        this.count = count;
        this.total = total;
        this.prefs = prefs;
        this.presetKey = presetKey;
        this.phase = phase;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        count.setIntValue(0);
        phase.setIntValue(0);
        // Saving after both resets writes the zeros; presetKey is not changed, so the same preset
        // starts over.
        Tasbih.savePreferences(presetKey, count, phase, total, prefs);
        return Unit.INSTANCE;
    }
}

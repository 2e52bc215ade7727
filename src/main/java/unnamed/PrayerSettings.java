/*
 * Reads the saved calculation method once, when it is built, and exposes it as a state flow. A
 * missing "prayer.method" entry passes null to CalculationMethod.fromKey.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The chosen calculation method, kept under "prayer.method". */
public final class PrayerSettings {
    public final SharedPreferences preferences;
    public final MutableStateFlow methodState;

    public PrayerSettings(SharedPreferences preferences) {
        this.preferences = preferences;
        this.methodState = StateFlowKt.MutableStateFlow(CalculationMethod.fromKey(preferences.getString("prayer.method", null)));
    }
}

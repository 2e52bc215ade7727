/*
 * Lists the prayer-time calculation methods with the parameters the prayer-time code reads. Each
 * constant carries its stored key, a label resource, three angles and an optional isha delay.
 * fromKey turns a stored string back into a constant, with a fixed fallback.
 */
package unnamed;

import com.getmisbah.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * A prayer-time calculation method: the sun's depression below the horizon at fajr and isha (and
 * at maghrib for the Shia methods, 0 meaning sunset), or isha a fixed time after maghrib.
 */
public enum CalculationMethod {
    JAFARI("jafari", R.string.prayer_method_jafari, 16.0, 14.0, 4.0, 0),
    TEHRAN("tehran", R.string.prayer_method_tehran, 17.7, 14.0, 4.5, 0),
    MWL("mwl", R.string.prayer_method_mwl, 18.0, 17.0, 0.0, 0),
    ISNA("isna", R.string.prayer_method_isna, 15.0, 15.0, 0.0, 0),
    EGYPT("egypt", R.string.prayer_method_egypt, 19.5, 17.5, 0.0, 0),
    /**
     * Here isha falls 90 minutes after maghrib, so the 0.0 isha angle goes unused while
     * ishaMinutes is non-zero.
     */
    MAKKAH("makkah", R.string.prayer_method_makkah, 18.5, 0.0, 0.0, 90),
    KARACHI("karachi", R.string.prayer_method_karachi, 18.0, 18.0, 0.0, 0);

    /**
     * Built once from values(), so callers can iterate the methods without a new array each time.
     */
    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    /** Stored under "prayer.method". */
    public final String key;
    public final int labelRes;
    public final double fajrAngle;
    public final double ishaAngle;
    public final double maghribAngle;
    /** When not 0, isha is this many minutes after maghrib instead of an angle. */
    public final int ishaMinutes;

    CalculationMethod(String key, int labelRes, double fajrAngle, double ishaAngle, double maghribAngle,
            int ishaMinutes) {
        this.key = key;
        this.labelRes = labelRes;
        this.fajrAngle = fajrAngle;
        this.ishaAngle = ishaAngle;
        this.maghribAngle = maghribAngle;
        this.ishaMinutes = ishaMinutes;
    }

    /** The method stored under [key], or the first (Jafari) for none or an unknown one. */
    public static CalculationMethod fromKey(String key) {
        // The key comparison is exact and case-sensitive: a null key matches nothing and falls
        // through to JAFARI without an exception, and so does "MWL".
        for (CalculationMethod method : values()) {
            if (method.key.equals(key)) {
                return method;
            }
        }
        return JAFARI;
    }
}

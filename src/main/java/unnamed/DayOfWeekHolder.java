/*
 * Holds the seven DayOfWeek constants as Kotlin EnumEntries, built once when the class loads.
 */
package unnamed;

import java.time.DayOfWeek;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public abstract class DayOfWeekHolder {
    public static final EnumEntries DAYS;

    static {
        DayOfWeek[] values = DayOfWeek.values();
        DAYS = EnumEntriesKt.enumEntries(values);
    }
}

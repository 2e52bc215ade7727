/*
 * Converts local dates to Hijri with java.time's HijrahDate after a day shift, and filters the
 * occasion table by month.
 */
package unnamed;

import java.time.LocalDate;
import java.time.chrono.HijrahDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Umm al-Qura dates with the user's day offset (local moon sighting may start a month a day
 * earlier or later): the Hijri date of a day is the Umm al-Qura date of that day plus the offset,
 * the inverse of the occasion rows, which subtract it.
 */
public final class HijriCalendar {
    /** SharedPreferences key of the day offset. */
    public static final String OFFSET_KEY = "hijri.offset";

    private HijriCalendar() {}

    public static HijrahDate toHijri(LocalDate date, int offsetDays) {
        // The shift applies to the Gregorian day first: with offset 1, a date gets the Hijri date
        // of the day after it.
        return HijrahDate.from(date.plusDays(offsetDays));
    }

    /** The occasions of a Hijri month (1 to 12), in day order. */
    public static List occasionsIn(int month) {
        // Keeps the table's order; a month with no occasions, or one outside 1 to 12, gives an
        // empty list.
        ArrayList list = new ArrayList();
        for (Object occasion : ShiaOccasion.OCCASIONS) {
            if (((ShiaOccasion) occasion).month == month) {
                list.add(occasion);
            }
        }
        return list;
    }
}

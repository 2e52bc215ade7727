/*
 * Compares the app's astronomy and calendar code with published figures: prayer times for two
 * cities under two calculation methods, the Hijri day of a date with a sighting offset, where
 * Ashura falls among that month's occasions, and the qibla bearing from London. Times may be off
 * by two minutes and the bearing by one degree.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.chrono.HijrahDate;
import java.time.temporal.ChronoField;

import org.junit.Test;

public class CalendarPrayerQiblaTest {
    @Test
    public void timesMatchPublishedTablesForTwoMethods() {
        // Makkah (21.427009, 39.828685), 5 January 2016, Umm al-Qura: the table of ummulqura.org.sa.
        assertTimes(PrayerTimes.compute(LocalDate.of(2016, 1, 5), 21.427009, 39.828685, CalculationMethod.MAKKAH), "Asia/Riyadh",
                "05:39", "06:59", "12:26", "15:32", "17:53", "19:23");
        // Tehran (35.715298, 51.404343), 1 January 2018, Institute of Geophysics method: the table of praytimes.org.
        assertTimes(PrayerTimes.compute(LocalDate.of(2018, 1, 1), 35.715298, 51.404343, CalculationMethod.TEHRAN), "Asia/Tehran",
                "05:44", "07:14", "12:08", "14:44", "17:22", "18:12");
    }

    /** Each time within 2 minutes of the published one (fajr, sunrise, dhuhr, asr, maghrib, isha). */
    private static void assertTimes(long[] times, String zone, String... published) {
        // Converts each epoch-millisecond result to wall-clock time in the city's zone and asserts
        // the signed gap in minutes is within 2: for example, 05:40:30 against 05:39 is 1.5 and
        // passes. Only the time of day is compared, and published must have at least as many
        // entries as times.
        for (int i = 0; i < times.length; i++) {
            LocalTime time = Instant.ofEpochMilli(times[i]).atZone(ZoneId.of(zone)).toLocalTime();
            assertEquals(published[i], 0, Duration.between(LocalTime.parse(published[i]), time).getSeconds() / 60.0, 2.0);
        }
    }

    @Test
    public void ashuraWithTheDayOffset() {
        // 16 July 2024 is 10 Muharram 1446 by Umm al-Qura; sighted a day later (offset -1) it is the 9th.
        LocalDate day = LocalDate.of(2024, 7, 16);
        assertEquals(10, HijriCalendar.toHijri(day, 0).get(ChronoField.DAY_OF_MONTH));
        HijrahDate late = HijriCalendar.toHijri(day, -1);
        assertEquals(9, late.get(ChronoField.DAY_OF_MONTH));
        // The month is taken from the offset date, so occasionsIn gets the month of that 9th; the
        // test relies on Ashura being the third entry of that list and checks that it falls on day
        // 10.
        ShiaOccasion ashura = (ShiaOccasion) HijriCalendar.occasionsIn(late.get(ChronoField.MONTH_OF_YEAR)).get(2);
        assertEquals(10, ashura.day);
    }

    @Test
    public void qiblaFromLondonIsSouthEast() {
        // The qibla of London (51.5074, -0.1278) as published: 119 degrees from true north.
        assertEquals(119.0, Qibla.bearing(51.5074, -0.1278), 1.0);
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.chrono.HijrahDate;
import java.time.temporal.ChronoField;

import org.junit.Test;

public class CalendarPrayerQiblaTest {
    private static final ZoneId MAKKAH_ZONE = ZoneId.of("Asia/Riyadh");

    @Test
    public void makkahTimesFollowTheSunAndTheMethod() {
        LocalDate equinox = LocalDate.of(2024, 3, 21);
        long[] t = PrayerTimes.compute(equinox, 21.4225, 39.8262, CalculationMethod.MAKKAH);
        for (int i = 1; i < t.length; i++) {
            assertTrue("prayer " + i + " after the one before", t[i] > t[i - 1]);
        }
        // Solar noon: 12:00 UT - 39.83/15 h - equation of time (-7.4 min) = 09:28 UT = 12:28 AST.
        long noon = equinox.atTime(LocalTime.of(12, 28)).atZone(MAKKAH_ZONE).toInstant().toEpochMilli();
        assertTrue(Math.abs(t[PrayerTimes.DHUHR] - noon) < 120_000);
        // Umm al-Qura: isha 90 minutes after maghrib; the Jafari maghrib waits for 4 degrees.
        assertEquals(90 * 60_000, t[PrayerTimes.ISHA] - t[PrayerTimes.MAGHRIB], 1000);
        long[] jafari = PrayerTimes.compute(equinox, 21.4225, 39.8262, CalculationMethod.JAFARI);
        assertTrue(jafari[PrayerTimes.MAGHRIB] - t[PrayerTimes.MAGHRIB] > 10 * 60_000);
        assertEquals(PrayerTimes.ASR, PrayerTimes.nextIndex(t, t[PrayerTimes.DHUHR]));
        assertEquals(LocalTime.of(15, 52), Instant.ofEpochMilli(t[PrayerTimes.ASR]).atZone(MAKKAH_ZONE).toLocalTime().withSecond(0).withNano(0));
    }

    @Test
    public void ashuraWithTheDayOffset() {
        // 16 July 2024 is 10 Muharram 1446 by Umm al-Qura; sighted a day later (offset -1) it is the 9th.
        LocalDate day = LocalDate.of(2024, 7, 16);
        assertEquals(10, HijriCalendar.toHijri(day, 0).get(ChronoField.DAY_OF_MONTH));
        HijrahDate late = HijriCalendar.toHijri(day, -1);
        assertEquals(9, late.get(ChronoField.DAY_OF_MONTH));
        ShiaOccasion ashura = (ShiaOccasion) HijriCalendar.occasionsIn(late.get(ChronoField.MONTH_OF_YEAR)).get(2);
        assertEquals(10, ashura.day);
    }

    @Test
    public void qiblaFromLondonIsSouthEast() {
        assertEquals(119.0, Qibla.bearing(51.5074, -0.1278), 1.0);
    }
}

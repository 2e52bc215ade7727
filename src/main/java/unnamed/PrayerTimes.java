/*
 * Turns a date, a position and a CalculationMethod's angles into six prayer times in epoch
 * milliseconds. compute seeds each time with a rough hour and refines it twice through
 * sunAngleTime, midDay and asrTime, each of which re-evaluates the sun at the current estimate. It
 * then clamps the twilight times for high latitudes and converts local solar hours to UTC
 * milliseconds. nextIndex picks the upcoming entry from that array.
 */
package unnamed;

import java.time.LocalDate;
import java.time.ZoneOffset;

/**
 * The day's prayer times from the sun's position (the usual low-precision solar formulas: mean
 * anomaly and longitude, declination and equation of time). Asr is when a shadow equals the
 * object's length plus its noon shadow.
 */
public final class PrayerTimes {
    /**
     * Indexes into the array that compute returns, in the order of the day.
     */
    public static final int FAJR = 0;
    public static final int SUNRISE = 1;
    public static final int DHUHR = 2;
    public static final int ASR = 3;
    public static final int MAGHRIB = 4;
    public static final int ISHA = 5;
    /** The sun's upper limb on the horizon, refraction included. */
    private static final double RISE_SET_ANGLE = 0.833;

    private PrayerTimes() {}

    /** Epoch millis of fajr, sunrise, dhuhr, asr, maghrib and isha on [date] at the given place. */
    public static long[] compute(LocalDate date, double latitude, double longitude, CalculationMethod method) {
        // Julian day at 0h UT, moved to the place's mean solar midnight.
        double jd = julianDay(date) - longitude / (15.0 * 24.0);
        // First guesses in hours of local solar time, refined twice.
        double[] t = {5, 6, 12, 13, 18, 18};
        // Each pass evaluates the sun's position at the previous pass's estimates, so the
        // declination and equation of time match the hour being solved for.
        for (int pass = 0; pass < 2; pass++) {
            // Where the sun never reaches an angle, acos gets an argument outside -1..1 and that
            // entry becomes NaN; the limit calls below replace such entries for fajr, maghrib and
            // isha.
            t = new double[]{
                    sunAngleTime(jd, latitude, method.fajrAngle, t[0], true),
                    sunAngleTime(jd, latitude, RISE_SET_ANGLE, t[1], true),
                    midDay(jd, t[2]),
                    asrTime(jd, latitude, t[3]),
                    sunAngleTime(jd, latitude, method.maghribAngle == 0 ? RISE_SET_ANGLE : method.maghribAngle, t[4], false),
                    sunAngleTime(jd, latitude, method.ishaAngle, t[5], false)};
        }
        // High latitudes (angle-based rule): twilight is never longer than angle/60 of the night,
        // and where the sun never goes that deep (NaN) it is exactly that.
        double sunset = sunAngleTime(jd, latitude, RISE_SET_ANGLE, t[MAGHRIB], false);
        // Night length in hours, from sunset to the next sunrise; for example, sunrise 6.0 and
        // sunset 18.0 give 6 + 24 - 18 = 12.
        double night = t[SUNRISE] + 24 - sunset;
        // With an 18 degree fajr angle and a 12-hour night the portion is -3.6, so a NaN fajr, or
        // one earlier than 2.4, becomes 6.0 - 3.6 = 2.4.
        t[FAJR] = limit(t[FAJR], t[SUNRISE], -night * method.fajrAngle / 60);
        // With maghribAngle 0 the portion is 0, so any difference from sunset exceeds it and
        // maghrib becomes exactly sunset.
        t[MAGHRIB] = limit(t[MAGHRIB], sunset, night * method.maghribAngle / 60);
        t[ISHA] = limit(t[ISHA], sunset, night * method.ishaAngle / 60);
        // A fixed isha interval overrides the angle result; for example, 90 minutes after a
        // maghrib at 18.5 gives 18.5 + 1.5 = 20.0.
        if (method.ishaMinutes != 0) {
            t[ISHA] = t[MAGHRIB] + method.ishaMinutes / 60.0;
        }
        // The hours are local solar time, so subtracting longitude / 15 shifts them to UTC hours
        // after midnight UTC; at longitude 45, a dhuhr of 12.0 becomes 9.0, which is midnight +
        // 32,400,000 ms.
        long midnight = date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        long[] times = new long[t.length];
        for (int i = 0; i < t.length; i++) {
            // Math.round of NaN is 0, so any entry still NaN here comes out as midnight UTC of the
            // date.
            times[i] = midnight + Math.round((t[i] - longitude / 15.0) * 3600000.0);
        }
        return times;
    }

    /** Index of the first time after [now], or -1 when the day's last prayer has passed. */
    public static int nextIndex(long[] times, long now) {
        // Expects ascending times; a time equal to now counts as already passed.
        for (int i = 0; i < times.length; i++) {
            if (times[i] > now) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Uses the Gregorian Julian-day formula at 0h UT. January and February count as months 13 and
     * 14 of the previous year, so the leap day falls at the end of the counted year. For a century
     * value a = 19, the correction is b = 2 - 19 + 4 = -13.
     */
    static double julianDay(LocalDate date) {
        int year = date.getYear();
        int month = date.getMonthValue();
        if (month <= 2) {
            year--;
            month += 12;
        }
        double a = Math.floor(year / 100.0);
        double b = 2 - a + Math.floor(a / 4);
        return Math.floor(365.25 * (year + 4716)) + Math.floor(30.6001 * (month + 1)) + date.getDayOfMonth() + b - 1524.5;
    }

    /** {declination in degrees, equation of time in hours} at Julian day [jd]. */
    private static double[] sunPosition(double jd) {
        // In the formulas named by the class comment, g is the mean anomaly, q the mean longitude
        // in degrees, l the ecliptic longitude, e the obliquity and ra the right ascension in
        // hours.
        double d = jd - 2451545.0;
        double g = Math.toRadians(357.529 + 0.98560028 * d);
        double q = 280.459 + 0.98564736 * d;
        double l = Math.toRadians(q + 1.915 * Math.sin(g) + 0.020 * Math.sin(2 * g));
        double e = Math.toRadians(23.439 - 0.00000036 * d);
        double ra = Math.toDegrees(Math.atan2(Math.cos(e) * Math.sin(l), Math.cos(l))) / 15.0;
        // q is never wrapped, so eqt can be hundreds of hours. Because 360 degrees is exactly 24
        // hours, the surplus is whole days, and fixHour in midDay removes it.
        double eqt = q / 15.0 - fixHour(ra);
        return new double[]{Math.toDegrees(Math.asin(Math.sin(e) * Math.sin(l))), eqt};
    }

    /**
     * Solar noon in local solar hours: 12 minus the equation of time at the estimate, wrapped into
     * 0..24.
     */
    private static double midDay(double jd, double hours) {
        return fixHour(12 - sunPosition(jd + hours / 24.0)[1]);
    }

    /** When the sun is [angle] degrees below the horizon, before noon when [beforeNoon]. */
    private static double sunAngleTime(double jd, double latitude, double angle, double hours, boolean beforeNoon) {
        double decl = Math.toRadians(sunPosition(jd + hours / 24.0)[0]);
        double lat = Math.toRadians(latitude);
        double noon = midDay(jd, hours);
        // Hour angle from cos H = (-sin a - sin decl sin lat) / (cos decl cos lat), converted from
        // degrees to hours by dividing by 15; for example, H = 90 degrees puts the event 6 hours
        // from noon.
        double span = Math.toDegrees(Math.acos((-Math.sin(Math.toRadians(angle)) - Math.sin(decl) * Math.sin(lat))
                / (Math.cos(decl) * Math.cos(lat)))) / 15.0;
        return noon + (beforeNoon ? -span : span);
    }

    private static double asrTime(double jd, double latitude, double hours) {
        double decl = sunPosition(jd + hours / 24.0)[0];
        // The asr altitude satisfies cot(alt) = 1 + tan(|lat - decl|); when the latitude equals
        // the declination this gives atan(1) = 45 degrees.
        double altitude = Math.toDegrees(Math.atan(1.0 / (1.0 + Math.tan(Math.toRadians(Math.abs(latitude - decl))))));
        // Passing the altitude negated makes -sin(angle) positive, which describes a sun above the
        // horizon, and the afternoon branch is taken.
        return sunAngleTime(jd, latitude, -altitude, hours, false);
    }

    /** [time] kept within [portion] hours of [base] (before it when portion is negative). */
    private static double limit(double time, double base, double portion) {
        // A comparison with NaN is false, so without the isNaN check a NaN time would be returned
        // unchanged instead of base + portion.
        return Double.isNaN(time) || Math.abs(time - base) > Math.abs(portion) ? base + portion : time;
    }

    private static double fixHour(double hours) {
        // Java's % keeps the sign of the dividend, so -1.5 % 24 is -1.5 and is lifted to 22.5.
        hours = hours % 24.0;
        return hours < 0 ? hours + 24.0 : hours;
    }
}

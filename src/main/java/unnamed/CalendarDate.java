/*
 * Immutable calendar day that also carries its UTC instant. Ordering looks only at utcTimeMillis,
 * but equality and hashing use all four fields, so two dates can compare as 0 and still be unequal
 * when their year, month or day differ.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarDate implements Comparable<CalendarDate> {

    public final int year;
    public final int month;
    public final int dayOfMonth;

    public final long utcTimeMillis;

    public CalendarDate(long utcTimeMillis, int year, int month, int dayOfMonth) {
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
        this.utcTimeMillis = utcTimeMillis;
    }

    @Override // java.lang.Comparable
    public final int compareTo(CalendarDate other) {
        // Yields -1, 0 or 1 from the millis alone; for example, 1000 against 2000 gives -1.
        return Intrinsics.compare(this.utcTimeMillis, other.utcTimeMillis);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalendarDate)) {
            return false;
        }
        CalendarDate calendarDate = (CalendarDate) other;
        if (this.year != calendarDate.year) {
            return false;
        }
        if (this.month != calendarDate.month) {
            return false;
        }
        if (this.dayOfMonth != calendarDate.dayOfMonth) {
            return false;
        }
        return this.utcTimeMillis == calendarDate.utcTimeMillis;
    }

    @Override
    public final int hashCode() {
        // Computes ((year*31+month)*31+day)*31 plus the millis hash; year 1, month 2, day 3 gives
        // ((31+2)*31+3)*31 = 31806, plus Long.hashCode(utcTimeMillis).
        return Long.hashCode(this.utcTimeMillis) + (((Integer.hashCode(this.year) * 31 + this.month) * 31) + this.dayOfMonth) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CalendarDate(year=");
        sb.append(year);
        sb.append(", month=");
        sb.append(month);
        sb.append(", dayOfMonth=");
        sb.append(dayOfMonth);
        sb.append(", utcTimeMillis=");
        sb.append(utcTimeMillis);
        sb.append(")");
        return sb.toString();
    }
}

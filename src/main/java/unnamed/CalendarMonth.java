/*
 * Immutable value describing one calendar month: its year and month numbers, its day count, how
 * many days its first day falls after the start of the week, and its starting instant in UTC
 * milliseconds. Equality, hashing and the text form all cover the same five fields, so instances
 * built from equal values are interchangeable as map or set keys.
 */
package unnamed;

public final class CalendarMonth {
    public final int year;
    public final int month;
    public final int numberOfDays;
    public final int daysFromStartOfWeekToFirstOfMonth;
    public final long startUtcTimeMillis;

    /**
     * The argument order differs from the field order: startUtcTimeMillis comes fourth and
     * daysFromStartOfWeekToFirstOfMonth fifth, so positional callers must follow this signature
     * and not the field list.
     */
    public CalendarMonth(int year, int month, int numberOfDays, long startUtcTimeMillis, int daysFromStartOfWeekToFirstOfMonth) {
        this.year = year;
        this.month = month;
        this.numberOfDays = numberOfDays;
        this.daysFromStartOfWeekToFirstOfMonth = daysFromStartOfWeekToFirstOfMonth;
        this.startUtcTimeMillis = startUtcTimeMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalendarMonth)) {
            return false;
        }
        CalendarMonth calendarMonth = (CalendarMonth) other;
        if (this.year != calendarMonth.year) {
            return false;
        }
        if (this.month != calendarMonth.month) {
            return false;
        }
        if (this.numberOfDays != calendarMonth.numberOfDays) {
            return false;
        }
        if (this.daysFromStartOfWeekToFirstOfMonth != calendarMonth.daysFromStartOfWeekToFirstOfMonth) {
            return false;
        }
        return this.startUtcTimeMillis == calendarMonth.startUtcTimeMillis;
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.year);
        // The four ints are folded base 31 and the long's hash is added last, e.g. year 1, month
        // 2, 3 days, offset 4 and start 0 give ((31+2)*31+3)*31+4 = 31810, times 31 = 986110.
        return Long.hashCode(this.startUtcTimeMillis) + (((((hashCode * 31 + this.month) * 31) + this.numberOfDays) * 31) + this.daysFromStartOfWeekToFirstOfMonth) * 31;
    }

    @Override
    public final String toString() {
        return "CalendarMonth(year=" + this.year + ", month=" + this.month + ", numberOfDays=" + this.numberOfDays + ", daysFromStartOfWeekToFirstOfMonth=" + this.daysFromStartOfWeekToFirstOfMonth + ", startUtcTimeMillis=" + this.startUtcTimeMillis + ")";
    }
}

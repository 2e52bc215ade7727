/*
 * A plain immutable month and day pair; neither value is range-checked here.
 */
package unnamed;

/** A Hijri month and day: today's date, which the calendar's occasion rows highlight. */
public final class DateKey {
    public final int month;
    public final int day;

    public DateKey(int month, int day) {
        this.month = month;
        this.day = day;
    }
}

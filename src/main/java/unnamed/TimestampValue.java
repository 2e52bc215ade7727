/*
 * Wraps one long value that is set once at construction.
 */
package unnamed;

public final class TimestampValue {
    public final long value;

    public TimestampValue(long value) {
        this.value = value;
    }
}

/*
 * Shared empty long array, so callers need not allocate one each time.
 */
package unnamed;

public abstract class LongArrayHolder {
    public static final long[] EMPTY;

    static {
        EMPTY = new long[0];
    }
}

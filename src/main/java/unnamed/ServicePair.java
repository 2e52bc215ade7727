/*
 * Holds two untyped values as a pair of final fields, first and second.
 */
package unnamed;

public final class ServicePair {
    public final Object first;

    public final Object second;

    public ServicePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}

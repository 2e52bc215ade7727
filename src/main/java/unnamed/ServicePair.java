package unnamed;

/**
 * Both references are final and assigned only here. Null is not rejected.
 */
public final class ServicePair {
    public final Service first;

    public final Composables second;

    public ServicePair(Service first, Composables second) {
        this.first = first;
        this.second = second;
    }
}

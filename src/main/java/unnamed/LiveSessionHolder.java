package unnamed;

/**
 * Holds one liveStore Cache per holder instance.
 */
public final class LiveSessionHolder {
    public final Cache liveStore = new Cache();
}

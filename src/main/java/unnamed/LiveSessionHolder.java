package unnamed;

/**
 * Holds one liveStore ViewModelStore per holder instance.
 */
public final class LiveSessionHolder {
    public final ViewModelStore liveStore = new ViewModelStore();
}

package unnamed;

public abstract class MainDispatcherLoader {
    public static final DelayProvider defaultDelay;

    static {
        int processors = SystemProps.availableProcessors;
        String s = null;
        // A SecurityException leaves s null, which selects the default executor.
        try {
            s = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {}
        // The main dispatcher serves as delay source only when the property is set to true
        DelayProvider delay;
        if (s != null ? !Boolean.parseBoolean(s) : true) {
            delay = DefaultExecutorImpl.instance;
        } else {
            DispatcherBase defaultDispatcher = DispatcherRegistry.defaultDispatcher;
            MainDispatcher main = MainDispatchers.main;
            delay = main;
            MainDispatcher immediate = main.immediate;
            // Without a main dispatcher, the default executor is used anyway.
            if (delay == null) {
                delay = DefaultExecutorImpl.instance;
            }
        }
        defaultDelay = delay;
    }
}

/*
 * Chooses the Delay exposed as defaultDelay once, when the class is initialized. The default is
 * the coroutines DefaultExecutor. The Android main handler dispatcher is used only when a system
 * property opts in and that dispatcher exists.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.android.HandlerDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;
import kotlinx.coroutines.internal.SystemPropsKt;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public abstract class MainDispatcherLoader {
    public static final Delay defaultDelay;

    static {
        int processors = SystemPropsKt.getAVAILABLE_PROCESSORS();
        String property = null;
        // A SecurityException leaves property null, which selects the default executor.
        try {
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {}
        // The main dispatcher serves as delay source only when the property is set to true
        Delay delay;
        // For example, "true" parses to true and takes the else branch. "false", "yes" or an
        // absent property all use DefaultExecutor.
        if (property != null ? !Boolean.parseBoolean(property) : true) {
            delay = DefaultExecutor.INSTANCE;
        } else {
            CoroutineDispatcher defaultDispatcher = DefaultScheduler.INSTANCE;
            HandlerDispatcher main = HandlerDispatcherKt.Main;
            delay = main;
            HandlerDispatcher immediate = main != null ? main.getImmediate() : null;
            // A null HandlerDispatcherKt.Main leaves delay null here, so it falls back to
            // DefaultExecutor and neither branch leaves defaultDelay null.
            if (delay == null) {
                delay = DefaultExecutor.INSTANCE;
            }
        }
        defaultDelay = delay;
    }
}

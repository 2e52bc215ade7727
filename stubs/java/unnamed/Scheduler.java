// Stands in for the Compose popup/dialog host whose parameters ScheduledTask (a SideEffect) applies again on each
// pass: the dismiss action, the properties, a value and the layout direction.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Scheduler {
    void schedule(Function0 task, Object trigger, long delay, LayoutDirection direction);
}

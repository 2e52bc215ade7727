/*
 * Defers a scheduling call by keeping a task with its trigger, delay and layout direction, then
 * passing all four to the scheduler each time it is invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScheduledTask implements Function0 {
    public final Scheduler scheduler;
    public final Function0 task;
    public final Object trigger;
    public final long delay;
    public final LayoutDirection direction;

    public ScheduledTask(Scheduler scheduler, Function0 task, Object trigger, long delay, LayoutDirection direction) {
        this.scheduler = scheduler;
        this.task = task;
        this.trigger = trigger;
        this.delay = delay;
        this.direction = direction;
    }

    @Override
    public Object invoke() {
        // Each invoke schedules again, so invoking twice schedules twice.
        scheduler.schedule(task, trigger, delay, direction);
        return Unit.INSTANCE;
    }
}

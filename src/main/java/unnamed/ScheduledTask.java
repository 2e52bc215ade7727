package unnamed;

public final class ScheduledTask implements xw0 {
    public final Scheduler scheduler;
    public final xw0 task;
    public final Trigger trigger;
    public final long delay;
    public final nf1 context;

    public ScheduledTask(Scheduler scheduler, xw0 task, Trigger trigger, long delay, nf1 context) {
        this.scheduler = scheduler;
        this.task = task;
        this.trigger = trigger;
        this.delay = delay;
        this.context = context;
    }

    /**
     * Each call schedules again with the same arguments. Nothing stops a second call from
     * scheduling the task twice.
     */
    @Override
    public Object a() {
        Scheduler scheduler = this.scheduler;
        xw0 task = this.task;
        Trigger trigger = this.trigger;
        long delay = this.delay;
        nf1 direction = this.context;
        scheduler.schedule(task, trigger, delay, direction);
        return ll3.a;
    }
}

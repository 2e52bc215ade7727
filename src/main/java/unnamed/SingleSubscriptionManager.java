package unnamed;

/**
 * Keeps one subscription at a time; a different subscription replaces the stored one after a
 * warning.
 */
public final class SingleSubscriptionManager extends SubscriptionManagerBase {
    public Object snapshot;

    /** Value that the next swap publishes as the snapshot. */
    public Object pendingValue;

    public gz1 head;

    public gz1 tail;

    public Subscription subscription;

    public final SubscriptionCallback subscriptionHandle = new SubscriptionCallback(this, (byte) 6);

    public final Cleanup cleanup;

    public SingleSubscriptionManager() {
        super((byte) 3);
        SnapshotListener listener = new SnapshotListener(this, (byte) 4);

        l33.b(l33.a);

        // Add the listener to the shared observer list.
        synchronized (l33.c) {
            l33.h = ov.u0(l33.h, listener);
        }

        // Cleanup holds the listener registered above, and reset runs it first.
        cleanup = new Cleanup(listener, (byte) 5);
    }

    @Override
    public final void reset() {
        cleanup.run();
        pendingValue = null;
        tail = null;
        // pendingValue and tail are cleared outside the lock, but subscription, snapshot and head
        // only under it.
        synchronized (lock) {
            subscription = null;
            snapshot = null;
            head = null;
        }
    }

    /**
     * Publishes the pending value and exchanges the head and tail buffers,
     * creating the head buffer when it does not exist yet.
     */
    @Override
    public final void swap() {
        synchronized (lock) {
            snapshot = pendingValue;

            // With no tail, head is dropped. Otherwise head and tail trade places.
            if (tail == null) {
                head = null;
            } else {
                gz1 current = head;
                // A missing head is first replaced by a new gz1, so tail is never null after a
                // swap that had a tail.
                if (current == null) {
                    gz1 empty = fu2.a;
                    current = new gz1();
                    head = current;
                }
                head = tail;
                tail = current;
            }
        }
    }

    @Override
    public final void onUnsubscribe(Subscription subscription) {
        pendingValue = null;
        tail = null;
    }

    @Override
    public final ix0 subscribe(Subscription subscription) {
        // An equal subscription is accepted silently.
        if (this.subscription != null && !this.subscription.equals(subscription)) {
            Log.warn("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
        }
        this.subscription = subscription;
        return subscriptionHandle;
    }

    @Override
    public final void onStop(StopReason reason) {
        subscription = null;
        pendingValue = null;
        tail = null;
        // tail is cleared before swap, so swap publishes a null snapshot and drops head.
        swap();
    }
}

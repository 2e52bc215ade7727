/*
 * Routes each lifecycle event to one of four targets chosen by type. It can forward the event to a
 * Function1, publish the event's target state to a MutableStateFlow, push the host state into a
 * NavControllerState and its back-queue entries, or flip a StartTracker's started flag. The target
 * must have the class that its type expects, or the cast throws ClassCastException.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.LibraryShapes.BackStackEntryState;
import unnamed.LibraryShapes.NavControllerState;
import unnamed.LibraryShapes.StartTracker;

public final class StateChangeObserver implements LifecycleEventObserver {
    /**
     * Values 0 to 2 pick their own branches; any other value, including negatives, reaches the
     * StartTracker branch.
     */
    public final byte type;
    /**
     * Cast to a different class in each branch of onStateChanged.
     */
    public final Object target;

    public StateChangeObserver(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event lifecycleEvent) {
        switch (type) {
            case 0: {
                ((Function1) target).invoke(lifecycleEvent);
                break;
            }
            case 1: {
                MutableStateFlow flow = (MutableStateFlow) target;
                // getTarget gives the state an event leads to, so ON_START sets STARTED.
                flow.setValue(lifecycleEvent.getTarget());
                break;
            }
            case 2: {
                NavControllerState stateHolder = (NavControllerState) target;
                // Stored whether or not a graph is set, before the graph check.
                stateHolder.hostLifecycleState = lifecycleEvent.getTarget();
                // Back-queue entries are updated only when a graph is set. Each takes the event's
                // target state before updateState runs.
                if (stateHolder.graph != null) {
                    // toList copies backQueue, so any change updateState makes to the queue cannot
                    // disturb this loop.
                    for (Object item : CollectionsKt.toList(stateHolder.backQueue)) {
                        BackStackEntryState ref = (BackStackEntryState) item;
                        ref.hostLifecycleState = lifecycleEvent.getTarget();
                        // Each entry's host state is assigned first, so updateState sees the new
                        // value.
                        ref.updateState();
                    }
                }
                break;
            }
            default: {
                StartTracker tracker = (StartTracker) target;
                // Events other than ON_START and ON_STOP leave started unchanged.
                if (lifecycleEvent == Lifecycle.Event.ON_START)
                    tracker.started = true;
                else if (lifecycleEvent == Lifecycle.Event.ON_STOP)
                    tracker.started = false;
            }
        }
    }
}

// Stands in for androidx.lifecycle's Lifecycle, LifecycleOwner and LifecycleEventObserver: states and events of the
// activity; an observer added late is brought up to the current state.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

open class Lifecycle {
    enum class State { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }

    enum class Event(val target: State) {
        ON_CREATE(State.CREATED), ON_START(State.STARTED), ON_RESUME(State.RESUMED),
        ON_PAUSE(State.STARTED), ON_STOP(State.CREATED), ON_DESTROY(State.DESTROYED)
    }

    private val observers = ArrayList<LifecycleEventObserver>()
    private val state = MutableStateFlow(State.INITIALIZED)
    private var owner: LifecycleOwner? = null

    val currentState: State get() = state.value
    val currentStateFlow: StateFlow<State> get() = state

    fun addObserver(observer: LifecycleEventObserver) {
        observers.add(observer)
        val source = owner ?: return
        for (event in listOf(Event.ON_CREATE, Event.ON_START, Event.ON_RESUME)) {
            if (currentState >= event.target && observers.contains(observer)) observer.onStateChanged(source, event)
        }
    }

    fun removeObserver(observer: LifecycleEventObserver) {
        observers.remove(observer)
    }

    /**
     * Sends only the given event, unlike androidx's LifecycleRegistry, which walks each observer
     * through every event between its state and the new one.
     */
    fun handleLifecycleEvent(source: LifecycleOwner, event: Event) {
        owner = source
        state.value = event.target
        for (observer in ArrayList(observers)) observer.onStateChanged(source, event)
    }
}

fun interface LifecycleEventObserver {
    fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event)
}

interface LifecycleOwner {
    val lifecycle: Lifecycle
}

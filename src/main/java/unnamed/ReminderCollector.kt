/*
 * Listens to lifecycle states and, at every RESUMED, stores the repository's exact-alarm answer,
 * so a change made while away shows on return.
 */
package unnamed

import com.jaltenex.misbah.feature.worship.ReminderRepository
import kotlinx.coroutines.flow.FlowCollector

/** On each resume, whether exact alarms may be scheduled is read again into the state. */
class ReminderCollector(
    private val state: MutableState,
    private val repository: ReminderRepository,
    private val kind: Int,
) : FlowCollector<Lifecycle.State> {
    override suspend fun emit(value: Lifecycle.State) {
        if (value == Lifecycle.State.RESUMED) {
            state.value = repository.canScheduleAlarms()
        }
    }
}

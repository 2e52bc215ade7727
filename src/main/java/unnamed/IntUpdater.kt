/*
 * Loads the current state into holder, then stores the action's result in target. If a
 * CorruptionException is thrown, target is instead set from the provider's handle, with its flag
 * set to true.
 */
package unnamed

import androidx.datastore.core.CorruptionException
import kotlin.jvm.internal.Ref.IntRef

class IntUpdater(
    private val holder: Holder,
    private val stateProvider: StateProvider,
    private val target: IntRef,
    private val action: suspend (Boolean) -> Int,
    private val retry: Boolean
) {
    suspend fun run() {
        try {
            holder.value = loadCurrentState(stateProvider)
            // This runs only after the load has succeeded, so a corrupt load skips the action.
            target.element = action(retry)
        } catch (e: CorruptionException) {
            // Fall back to the provider using whatever state was loaded so far.
            target.element = stateProvider.handle(holder.value, true)
        }
    }
}

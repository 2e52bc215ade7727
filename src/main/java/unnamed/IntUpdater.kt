package unnamed

class IntUpdater(
    private val holder: Holder,
    private val stateProvider: StateProvider,
    private val target: IntRef,
    private val action: suspend (Boolean) -> Int,
    private val retry: Boolean
) {
    suspend fun run() {
        try {
            // Stored before the action runs, so the catch block can fall back on this state.
            holder.value = loadCurrentState(stateProvider)
            target.value = action(retry)
        } catch (e: RecoverableException) {
            // Fall back to the provider using whatever state was loaded so far.
            target.value = stateProvider.handle(holder.value, true)
        }
    }
}

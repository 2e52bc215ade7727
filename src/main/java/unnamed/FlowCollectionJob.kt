package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowCollectionJob(
    private val state: StoreHolder,
    private val flow: Emitter,
    // When set, the holder is emitted wrapped in an event instead of as is
    private val wrapInEvent: Boolean,
) {
    /**
     * Emits once per call, either bare or wrapped, depending on wrapInEvent.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        if (wrapInEvent) {
            flow.emit(StoreHolderEvent(state))
        } else {
            flow.emit(state)
        }
    }
}

// Stands in for androidx.datastore's internals that CurrentStateCall, IntUpdater, FlowCollectionJob, StoreHolder and
// SettingsProvider name (DataStoreImpl's init task, state emitter and corruption recovery; PreferenceDataStore and
// its event). The app itself uses the real DataStore; nothing builds these. Members only give the calls a shape.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** The collector the data flow emits its states into. */
typealias Emitter = FlowCollector<Any?>

/** DataStoreImpl as its lambdas see it: the read-and-init task, the state holder and the corruption fallback. */
interface StateProvider {
    fun task(): InitTask

    val emitter: Holder

    fun handle(value: Any?, updateCache: Boolean): Int
}

/** RunOnce: runs the store's first read once. */
interface InitTask {
    suspend fun execute(): Any?
}

/** A state emitted into the data flow, built with its default arguments (mask, marker). */
class EmptyArgs(@JvmField val mask: Int, @JvmField val marker: Any?)

/** The state DataStoreImpl holds before a read. */
suspend fun loadCurrentState(provider: StateProvider): Any? = provider.emitter.value

/** PreferenceDataStore's supertype (DataStore<Preferences>). */
interface StoreProvider

/** The event FlowCollectionJob emits around a PreferenceDataStore. */
class StoreHolderEvent(@JvmField val holder: StoreHolder)

/** The supertype of SettingsProvider (unidentified). */
interface ProviderBase

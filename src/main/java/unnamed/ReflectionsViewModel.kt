/*
 * Holds the feed's load state: null before any load, then a ResultState.
 */
package unnamed

import com.jaltenex.misbah.core.network.MisbahApi
import kotlinx.coroutines.flow.MutableStateFlow

/** A list of reflections (the feed): its state, liked through the API. */
class ReflectionsViewModel(@JvmField val api: MisbahApi) : ViewModel() {
    @JvmField val state = MutableStateFlow<ResultState?>(null)
}

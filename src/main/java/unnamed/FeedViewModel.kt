/*
 * Pages the feed through the container's API into a state flow. A null cursor fetches the first
 * page and replaces the list; a reflection id fetches the page after it and appends it. An empty
 * page sets end, which stops loadMore. Errors show only while no list has loaded.
 */
package unnamed

import com.jaltenex.misbah.core.model.FeedItem
import com.jaltenex.misbah.core.network.ApiException
import com.jaltenex.misbah.core.network.executeCall
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The state before anything has loaded: the community feed shows its spinner. */
object Idle : ResultState()

/**
 * The community feed's view model: the feed's reflections as
 * Idle (loading), Failure(message) (failed) or Success(list), pull to refresh, and the next page after the last one.
 */
class FeedViewModel(@JvmField val repository: AppContainer) : ViewModel() {
    @JvmField
    val state = MutableStateFlow<ResultState>(Idle)

    /** True while a pull to refresh runs. */
    @JvmField
    val loading = MutableState(false)
    private var end = false

    fun load() {
        // Skipped once a list is shown, so coming back keeps the loaded items.
        if (state.value !is Success) fetch(null)
    }

    fun retry() {
        state.value = Idle
        fetch(null)
    }

    fun refresh() {
        loading.value = true
        fetch(null)
    }

    @Suppress("UNCHECKED_CAST")
    fun loadMore() {
        // Does nothing until a list has loaded; with an empty list the cursor is null, which
        // fetches the first page again.
        val items = (state.value as? Success)?.data as? List<FeedItem> ?: return
        if (!end && loading.value != true) fetch(items.lastOrNull()?.reflection?.id)
    }

    @Suppress("UNCHECKED_CAST")
    private fun fetch(after: String?) {
        viewModelScope.launch {
            try {
                val page = executeCall { repository.api.feed(after) }
                end = page.isEmpty()
                // Example: a list of 20 plus a next page of 20 becomes 40. A null cursor starts
                // from an empty list, so a refresh replaces the list.
                val before = if (after == null) emptyList() else (state.value as? Success)?.data as? List<FeedItem> ?: emptyList()
                state.value = Success(before + page)
            } catch (e: ApiException) {
                // Once a list is shown, a failed refresh or next page keeps it instead of showing
                // an error.
                if (state.value !is Success) state.value = Failure(ApiException.from(e))
            } finally {
                loading.value = false
            }
        }
    }
}

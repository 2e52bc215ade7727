/*
 * Keeps the library list's query as a PageRequest in state, the outcome of the last load in
 * uiState, and page counters. refresh runs DataLoadCoroutine(this, 2) on viewModelScope and
 * publishes Success or Failure. fetchPage is the one network call, turning a PageRequest into the
 * API's query parameters through executeCall.
 */
package unnamed

import com.jaltenex.misbah.core.model.Paginated
import com.jaltenex.misbah.core.model.SacredText
import com.jaltenex.misbah.core.network.MisbahApi
import com.jaltenex.misbah.core.network.executeCall
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The library screen's view model: the query, the texts loaded so far and the page reached. */
class ViewModelHolder(@JvmField val api: MisbahApi) : ViewModel() {
    @JvmField val state = MutableState(PageRequest(null, null, null, null, false, null))
    /**
     * Null until a refresh has set Success or Failure.
     */
    @JvmField val uiState = MutableStateFlow<ResultState?>(null)
    @JvmField var currentPage = 1
    @JvmField var totalPages = 1

    fun currentState(): PageRequest = state.value as PageRequest

    fun currentFilter(): PageRequest = currentState()

    /** Loads the first page for the current query again (DataLoadCoroutine 2); a failure shows its message. */
    fun refresh() {
        viewModelScope.launch {
            try {
                val items = DataLoadCoroutine(this@ViewModelHolder, 2).run()
                // Reset only after the load has returned, so a failed refresh leaves the page
                // reached as it was.
                currentPage = 1
                uiState.value = Success(items)
            } catch (e: Exception) {
                uiState.value = Failure(e.message)
            }
        }
    }
}

/** One page of the library's texts for [request]; the sort goes as the list's kind. */
suspend fun fetchPage(api: MisbahApi, page: Int, request: PageRequest): Paginated<SacredText> =
    executeCall {
        // onlyMine goes as the string "true" or as null, so it is left out when false; the safe
        // call keeps a missing sort null rather than the text "null".
        api.texts(page, request.languageId, request.typeId, request.sort?.toString(), if (request.onlyMine) "true" else null, request.phrase, request.categories)
    }

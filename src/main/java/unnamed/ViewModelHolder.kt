package unnamed

import com.jaltenex.misbah.core.network.MisbahApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The library screen's view model: the query, the texts loaded so far and the page reached. */
class ViewModelHolder(@JvmField val api: MisbahApi) : ViewModel() {
    @JvmField val state = MutableListState(PageRequest())
    @JvmField val uiState = MutableStateFlow<ResultState?>(null)
    @JvmField var currentPage = 1
    @JvmField var totalPages = 1

    fun currentState(): PageRequest = state.value as PageRequest

    fun currentFilter(): PageRequest = currentState()

    /** Loads the first page for the current query again; a failure shows its message. */
    fun refresh() {
        viewModelScope.launch {
            try {
                val page = fetchPage(api, 1, currentFilter())
                currentPage = 1
                totalPages = page.totalPages ?: 1
                uiState.value = Success(page.data)
            } catch (e: Exception) {
                uiState.value = Loading(e.message)
            }
        }
    }
}

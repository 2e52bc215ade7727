/*
 * Keeps the reader's state and fills it from the API. Three coroutines start at construction: one
 * loads the text for its title, one loads the contents through TaskCoroutine 1, and one loads the
 * first page of verses from the saved or zero rank. Each coroutine writes into uiState through
 * update, which changes only its own fields, so they can finish in any order. loadFrom replaces
 * the verse list, and jumpTo and jumpToRank go through it. Paging forward and back is handed to
 * TaskCoroutine 2 and VerseWindowLoader.
 */
package unnamed

import com.jaltenex.misbah.core.model.User
import com.jaltenex.misbah.core.model.Verse
import com.jaltenex.misbah.core.model.VerseTitle
import com.jaltenex.misbah.core.network.ApiException
import com.jaltenex.misbah.core.network.executeCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** What the reader shows: the loaded window of verses, the text's title and contents, loading and error. */
data class VerseState(
    @JvmField val verses: List<Verse> = emptyList(),
    @JvmField val loading: Boolean = false,
    @JvmField val error: String? = null,
    @JvmField val hasMoreVersesBefore: Boolean = false,
    @JvmField val hasMoreVersesAfter: Boolean = true,
    @JvmField val title: String = "",
    @JvmField val titles: List<VerseTitle> = emptyList(),
    @JvmField val sacredText: com.jaltenex.misbah.core.model.SacredText? = null,
)

/**
 * The reader's view model: pages a text's verses forward from a rank and back
 * before the first one (TaskCoroutine 1 and 2, VerseWindowLoader) and jumps to a title.
 */
class VerseListViewModel(@JvmField val repository: AppContainer, @JvmField val textId: String, resume: Boolean) : ViewModel() {
    /**
     * Starts with loading true, so the screen shows progress before any coroutine from init
     * reports back.
     */
    @JvmField
    val uiState = MutableStateFlow(VerseState(loading = true))
    private val api get() = repository.api

    init {
        viewModelScope.launch {
            // runCatching swallows a failed text load, which leaves title empty, sacredText null
            // and the user unchanged.
            runCatching { executeCall { api.text(textId) } }.onSuccess { t ->
                uiState.update { it.copy(title = t.displayName(), sacredText = t) }
                // The reader saves its text as the current one (ReadTracking); the signed-in user takes it here, where the text is.
                repository.tokenStore.user.update { u -> u?.let { User.withCurrentBook(t, it) } }
            }
        }
        // the contents (TaskCoroutine 1)
        viewModelScope.launch(block = TaskCoroutine(this, null, 1) as suspend CoroutineScope.() -> Unit)
        viewModelScope.launch {
            // The start rank falls back to 0.0 when resume is false or no position is saved for
            // this text.
            val start = if (resume) repository.settingsStore.position(textId) ?: 0.0 else 0.0
            loadFrom(start)
        }
    }

    /** Replaces the list with the verses from rank on (a jump or the first load). */
    private suspend fun loadFrom(rank: Double) {
        // Setting loading and clearing the error before the call hides an earlier error while the
        // retry or jump runs.
        uiState.update { it.copy(loading = true, error = null) }
        // The offset is rank minus one, cut to an Int and never below 0. Rank 41.0 gives offset
        // 40, 12.5 gives 11, and 0.0 gives 0. Each returned item's children are flattened into one
        // list of up to 40 requested entries.
        runCatching { executeCall { api.verses(textId, (rank - 1).toInt().coerceAtLeast(0), 40) }.flatMap { it.children } }
            .onSuccess { v -> uiState.update { it.copy(verses = v, loading = false, hasMoreVersesBefore = rank > 1, hasMoreVersesAfter = v.isNotEmpty()) } }
            .onFailure { e -> uiState.update { it.copy(loading = false, error = ApiException.from(e)) } }
    }

    /** The next page after the last verse loaded (TaskCoroutine 2). */
    fun loadMore() {
        val state = uiState.value
        // Returns while a load runs over verses already shown, or when the end was reached without
        // an error. A standing error lets a retry through unless a load is running over shown
        // verses.
        if (state.loading && state.verses.isNotEmpty() || !state.hasMoreVersesAfter && state.error == null) return
        uiState.update { it.copy(loading = true, error = null) }
        // TaskCoroutine receives the state read after the update, so it sees loading true and no
        // error.
        viewModelScope.launch(block = TaskCoroutine(this, uiState.value, null, 2) as suspend CoroutineScope.() -> Unit)
    }

    /** Up to 40 ranks before the first verse loaded (VerseWindowLoader). */
    fun loadBefore() {
        // With no verses loaded there is no first rank to page back from, so nothing is launched.
        val first = uiState.value.verses.firstOrNull() ?: return
        viewModelScope.launch { VerseWindowLoader(first, this@VerseListViewModel).invoke(this) }
    }

    fun jumpTo(title: VerseTitle) = jumpToRank(title.rank)

    fun jumpToRank(rank: Double) {
        // Each jump launches its own load, and that load replaces the whole list.
        viewModelScope.launch { loadFrom(rank) }
    }
}

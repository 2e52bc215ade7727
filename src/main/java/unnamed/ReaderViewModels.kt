package unnamed

import com.jaltenex.misbah.core.model.Verse
import com.jaltenex.misbah.core.model.VerseTitle
import com.jaltenex.misbah.core.network.ApiException
import com.jaltenex.misbah.core.network.executeCall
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
 * The reader's view model (the code's SyncRequest, VerseSyncRequest): pages a text's verses forward from a rank and back
 * before the first one, refreshes one verse, jumps to a title, and marks the text as the one being read.
 */
class VerseListViewModel(@JvmField val graph: RepositoryRef, @JvmField val textId: String, resume: Boolean) : ViewModel() {
    @JvmField
    val uiState = MutableStateFlow(VerseState(loading = true))
    private val api get() = graph.api

    init {
        viewModelScope.launch {
            runCatching { executeCall { api.text(textId) } }.onSuccess { t -> uiState.update { it.copy(title = t.displayName()) } }
            runCatching { executeCall { api.titles(textId) } }.onSuccess { t -> uiState.update { it.copy(titles = t) } }
        }
        viewModelScope.launch {
            val start = if (resume) graph.settingsStore.position(textId) ?: 0.0 else 0.0
            loadFrom(start)
        }
    }

    private suspend fun fetch(after: Int): List<Verse> = executeCall { api.verses(textId, after, 40) }.flatMap { it.children }

    /** Replaces the list with the verses from rank on (a jump or the first load). */
    private suspend fun loadFrom(rank: Double) {
        uiState.update { it.copy(loading = true, error = null) }
        runCatching { fetch((rank - 1).toInt().coerceAtLeast(0)) }
            .onSuccess { v -> uiState.update { it.copy(verses = v, loading = false, hasMoreVersesBefore = rank > 1, hasMoreVersesAfter = v.isNotEmpty()) } }
            .onFailure { e -> uiState.update { it.copy(loading = false, error = ApiException.from(e)) } }
    }

    /** The next page after the last verse loaded. */
    fun loadMore() {
        val state = uiState.value
        if (state.loading && state.verses.isNotEmpty() || !state.hasMoreVersesAfter && state.error == null) return
        viewModelScope.launch {
            val last = uiState.value.verses.lastOrNull()
            if (last == null) return@launch loadFrom(0.0)
            uiState.update { it.copy(loading = true, error = null) }
            runCatching { fetch(last.rank.toInt()) }
                .onSuccess { v ->
                    uiState.update { s -> s.copy(verses = s.verses + v.filter { n -> s.verses.none { it.id == n.id } }, loading = false, hasMoreVersesAfter = v.isNotEmpty()) }
                }
                .onFailure { e -> uiState.update { it.copy(loading = false, error = ApiException.from(e)) } }
        }
    }

    /** Up to 40 ranks before the first verse loaded. */
    fun loadBefore() {
        val first = uiState.value.verses.firstOrNull() ?: return
        viewModelScope.launch {
            val start = (first.rank - 41).coerceAtLeast(0.0)
            runCatching { fetch(start.toInt()) }.onSuccess { v ->
                val before = v.filter { it.rank < first.rank }
                uiState.update { s -> s.copy(verses = before + s.verses.filter { o -> before.none { it.id == o.id } }, hasMoreVersesBefore = start > 0) }
            }
        }
    }

    fun jumpTo(title: VerseTitle) = jumpToRank(title.rank)

    fun jumpToRank(rank: Double) {
        viewModelScope.launch { loadFrom(rank) }
    }

    suspend fun refreshVerse(verseId: String) {
        runCatching { executeCall { api.verse(verseId) } }.onSuccess { n -> uiState.update { s -> s.copy(verses = s.verses.map { if (it.id == verseId) n else it }) } }
    }

}

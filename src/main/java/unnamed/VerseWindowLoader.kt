/*
 * Fetches up to 40 verses from a window starting 40 ranks before the given verse. It adds those
 * ranked below that verse to the front of the view model's list and drops earlier copies of the
 * same ids. A failed call is caught by runCatching and leaves the state unchanged.
 */
package unnamed

import com.jaltenex.misbah.core.model.Verse
import com.jaltenex.misbah.core.model.VerseGroup
import com.jaltenex.misbah.core.network.executeCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class VerseWindowLoader(
    private val verse: Verse,
    private val viewModel: VerseListViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val rank = verse.rank
        // Rank 100 gives a start of 60, while rank 25 gives a start of 0.
        val windowStart = (rank - 40.0).coerceAtLeast(0.0)
        runCatching {
            executeCall {
                viewModel.repository.api.verses(
                    id = viewModel.textId,
                    after = windowStart.toInt(),
                    limit = 40,
                )
            }
        }.onSuccess { result ->
            val verses = result.flatMap(VerseGroup::children)
            val beforeRows = verses.filter { it.rank < rank }
            // hasMoreVersesBefore becomes false once the window starts at rank 0.
            viewModel.uiState.update { state ->
                state.copy(
                    verses = beforeRows + state.verses.filter { it.id !in beforeRows.map(Verse::id) },
                    hasMoreVersesBefore = windowStart > 0.0,
                )
            }
        }
    }
}

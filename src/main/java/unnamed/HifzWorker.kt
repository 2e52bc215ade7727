/*
 * Coroutine helpers that move data between the API and MutableState holders. Requests read from a
 * channel each launch a coroutine in the given scope, which stores the item in one state and
 * passes it to a callback held in another. Verse loading fetches verse groups and narrows them to
 * a rank range. Saving posts a trimmed reflection and then sets the text, error and progress
 * states. A heartbeat loop reports the device until its scope is no longer active.
 */
package unnamed

import com.jaltenex.misbah.core.model.Verse
import com.jaltenex.misbah.core.model.VerseGroup
import com.jaltenex.misbah.core.network.ApiException
import com.jaltenex.misbah.core.network.CreateReflectionBody
import com.jaltenex.misbah.core.network.executeCall
import com.jaltenex.misbah.feature.worship.HifzItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.json.JSONObject

class HifzWorker(
    private val repository: AppContainer
) {

    suspend fun loadDueItems(
        scope: CoroutineScope,
        requests: ReceiveChannel<Any?>,
        action: MutableState,
        primaryState: MutableState,
        secondaryState: MutableState
    ) {
        // Each request is launched into scope rather than awaited, and the loop ends only when the
        // channel is closed.
        for (request in requests) {
            // Prefer the newest request already waiting in the channel.
            val latest = requests.tryReceive().getOrNull() ?: request
            launchResumableAction(scope, latest, action, primaryState, secondaryState)
        }
    }

    suspend fun loadVerses(
        item: HifzItem?,
        state: MutableState
    ) {
        val target = item ?: return
        val result = runCatching {
            // The API offset is zero-based while ranks start at one, so fromRank 5 gives offset 4,
            // and a fromRank of 0 is clamped to offset 0.
            val offset = maxOf(0.0, target.fromRank - 1.0)
            val groups: Iterable<VerseGroup> = executeCall {
                repository.api.verses(target.textId, offset.toInt(), 60)
            }
            val collected = arrayListOf<Verse>()
            for (group in groups) {
                collected.addAll(group.children)
            }
            val filtered = arrayListOf<Verse>()
            for (verse in collected) {
                // The upper bound uses the larger rank, so fromRank 5 with toRank 3 keeps only
                // rank 5 instead of an empty range.
                if (verse.rank in target.fromRank..maxOf(target.toRank, target.fromRank) && !verse.isHeading()) {
                    filtered.add(verse)
                }
            }
            filtered
        }
        // On any failure, including a network error, the state is set to an empty list.
        state.value = result.getOrDefault(emptyList())
    }

    suspend fun saveVerse(
        verse: Verse,
        onSaved: () -> Unit,
        text: MutableState,
        error: MutableState,
        progress: MutableState
    ) {
        try {
            val input = (text.value as String).trim()
            executeCall { repository.api.createReflection(CreateReflectionBody(verse.id, input)) }
            // The text is cleared only after the call succeeds, so a failed save keeps what was
            // typed.
            text.value = ""
            onSaved()
        } catch (ex: Exception) {
            error.value = ApiException.from(ex)
        } finally {
            // Progress is reset whether the save succeeds or fails.
            progress.value = false
        }
    }

    suspend fun sendHeartbeat(
        scope: CoroutineScope,
        reporter: SignalingClient,
        interval: Long,
        client: String,
        deviceName: String,
        version: String?,
        detail: String?
    ) {
        // Emitting before the delay makes the first heartbeat go out immediately.
        while (scope.isActive) {
            reporter.emit(
                "heartbeat",
                client,
                deviceName,
                version ?: JSONObject.NULL,
                detail ?: JSONObject.NULL
            )
            delay(interval)
        }
    }

    private fun launchResumableAction(
        scope: CoroutineScope,
        item: Any?,
        action: MutableState,
        primaryState: MutableState,
        secondaryState: MutableState
    ) {
        scope.launch {
            runResumableAction(item, action, primaryState, secondaryState)
        }
    }

    /** Without animations the value jumps to its target; the finished-listener then sees it. */
    @Suppress("UNCHECKED_CAST")
    private fun runResumableAction(item: Any?, action: MutableState, primaryState: MutableState, secondaryState: MutableState) {
        // The callback is invoked only if secondaryState holds a function, and it is skipped
        // otherwise.
        action.value = item
        (secondaryState.value as? (Any?) -> Unit)?.invoke(item)
    }

}

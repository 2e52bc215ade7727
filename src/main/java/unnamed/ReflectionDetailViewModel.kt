/*
 * Loads one reflection with its comments and sends changes to those comments. load resets uiState
 * to Idle, then sets Success with the result of DataLoadCoroutine 4 and then reads the comments.
 * send clears errorMessage, runs one change, and reads the comments again. An ApiException becomes
 * Failure in load and goes to onError in send. SubmitTask saves edited text and reloads uiState
 * the same way load does, reporting any exception's message through onError.
 */
package unnamed

import com.jaltenex.misbah.core.model.Comment
import com.jaltenex.misbah.core.network.ApiException
import com.jaltenex.misbah.core.network.ContentBody
import com.jaltenex.misbah.core.network.MisbahApi
import com.jaltenex.misbah.core.network.TextBody
import com.jaltenex.misbah.core.network.executeCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The reflection detail screen's view model: the loaded reflection, its comments and the last error. */
class ReflectionDetailViewModel(@JvmField val api: MisbahApi, @JvmField val id: String) : ViewModel() {
    @JvmField val uiState = MutableStateFlow<ResultState>(Idle)
    @JvmField val comments = MutableState(emptyList<Comment>())
    @JvmField val errorMessage = MutableState(null)

    /** The reflection and its comments: Idle while loading, Failure(message) when it failed. */
    fun load() {
        uiState.value = Idle
        viewModelScope.launch {
            try {
                // The comments are read only after the reflection has loaded. If that later
                // comments call fails, the catch still replaces the Success with Failure.
                uiState.value = Success(DataLoadCoroutine(this@ReflectionDetailViewModel, 4).run())
                comments.value = executeCall { api.comments(id) }
            } catch (e: ApiException) {
                uiState.value = Failure(ApiException.from(e))
            }
        }
    }

    fun toggleCommentLike(comment: Comment) = send { api.likeComment(comment.id) }

    fun comment(text: String) = send { api.comment(id, ContentBody(text)) }

    fun reply(comment: Comment, text: String) = send { api.reply(comment.id, ContentBody(text)) }

    /** Sends one change, then reads the comments again; a failure is shown as the error. */
    private fun send(call: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                // Cleared before sending, so an old error does not stay on screen while a new
                // change goes out.
                errorMessage.value = null
                executeCall { call() }
                // The comments are read again after every like, comment or reply, so the list
                // shows the server's state rather than a local guess.
                comments.value = executeCall { api.comments(id) }
            } catch (e: ApiException) {
                onError(ApiException.from(e))
            }
        }
    }

    fun onError(message: String?) {
        errorMessage.value = message
    }
}

/** Saves the edited text of the reflection, shows the saved reflection, then calls onSuccess. */
class SubmitTask(
    private val viewModel: ReflectionDetailViewModel,
    private val text: String,
    private val onSuccess: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            executeCall { viewModel.api.updateReflection(viewModel.id, TextBody(text)) }
            viewModel.uiState.value = Success(DataLoadCoroutine(viewModel, 4).run())
            // onSuccess runs only after both the save and the reload succeed; otherwise it never
            // runs.
            onSuccess()
        } catch (e: Exception) {
            viewModel.onError(e.message)
        }
    }
}

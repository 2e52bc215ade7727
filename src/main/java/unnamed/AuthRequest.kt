package unnamed

import com.jaltenex.misbah.core.model.Reflection
import com.jaltenex.misbah.core.network.MisbahApi
import com.jaltenex.misbah.core.network.TextBody
import com.jaltenex.misbah.core.network.executeCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** The reflection detail screen's view model: the loaded reflection and the last error. */
class AuthRequest(@JvmField val api: MisbahApi, @JvmField val id: String) : ViewModel() {
    @JvmField val uiState = MutableStateFlow<ResultState?>(null)
    @JvmField val errorMessage = MutableListState(null)

    fun onError(message: String?) {
        errorMessage.value = message
    }
}

/** Saves the edited text of the reflection, shows the saved reflection, then calls onSuccess. */
class SubmitTask(
    private val request: AuthRequest,
    private val text: String,
    private val onSuccess: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            executeCall { request.api.updateReflection(request.id, TextBody(text)) }
            request.uiState.value = Success(executeCall<Reflection> { request.api.reflection(request.id) })
            onSuccess()
        } catch (e: Exception) {
            request.onError(e.message)
        }
    }
}

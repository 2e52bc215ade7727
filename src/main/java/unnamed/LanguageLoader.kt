package unnamed

import androidx.compose.runtime.MutableState
import com.jaltenex.misbah.core.model.Language

class LanguageLoader(
    private val services: RepositoryRef,
    private val loadingState: MutableState<Boolean>,
    private val languageState: MutableState<String?>,
    private val resultState: MutableState<Any?>
) {
    suspend fun load() {
        // Publish the loading marker before the fetch suspends, so observers see loading until the
        // result arrives.
        resultState.value = LoadingResult
        val result = fetchLanguages(services)
        resultState.value = result

        val value = resultState.value
        if (value is Success<*>) {
            // A null list leaves the chosen language untouched.
            val list = value.data as List<Language>?
            // Only pick a default language when none has been chosen yet.
            if (list != null && languageState.value == null) {
                languageState.value = list.firstOrNull()?.languageId
            }
        }
    }

    suspend fun setLoading(primaryState: MutableState<*>, secondaryState: MutableState<*>) {
        // Stays true for the whole toggleLoading call.
        loadingState.value = true
        toggleLoading(services, primaryState, secondaryState)
        loadingState.value = false
    }
}

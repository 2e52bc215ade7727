package unnamed

import com.jaltenex.misbah.core.model.Language
import com.jaltenex.misbah.core.network.ApiException
import com.jaltenex.misbah.core.network.ConfirmProfileBody
import com.jaltenex.misbah.core.network.NameBody
import com.jaltenex.misbah.core.network.executeCall

class LanguageLoader(
    private val repository: AppContainer,
    private val loadingState: MutableState,
    private val languageState: MutableState,
    private val resultState: MutableState
) {
    suspend fun load() {
        // Publish the loading marker before the fetch suspends, so observers see loading until the
        // result arrives.
        resultState.value = Idle
        val result = fetchLanguages(repository)
        resultState.value = result

        val value = resultState.value
        if (value is Success) {
            // A null list leaves the chosen language untouched.
            val list = value.data as List<Language>?
            // Only pick a default language when none has been chosen yet.
            if (list != null && languageState.value == null) {
                languageState.value = list.firstOrNull()?.languageId
            }
        }
    }

    suspend fun saveProfile(firstName: MutableState, lastName: MutableState) {
        // Stays true for the whole confirmProfile call.
        loadingState.value = true
        confirmProfile(repository, firstName, lastName)
        loadingState.value = false
    }

    /** Confirms the profile: the first and last name of the two states and the chosen language, no categories. */
    private suspend fun confirmProfile(repository: AppContainer, firstName: MutableState, lastName: MutableState) =
        executeCall { repository.api.confirmProfile(ConfirmProfileBody(NameBody(firstName.value as String, lastName.value as String), languageState.value as String, emptyList<String>())) }
}

/** The languages from the server: Success with the list, or Failure with the failure's message. */
suspend fun fetchLanguages(repository: AppContainer): ResultState =
    try {
        Success(executeCall { repository.api.languages() })
    } catch (e: Exception) {
        Failure(ApiException.from(e))
    }

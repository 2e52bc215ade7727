/*
 * Runs the settings pages' server work. run() clears the error, launches the block in the screen's
 * scope and turns any exception into display text. Each task changes the shared state only after
 * its calls succeed. So a failure leaves done false and the old user in place, and shows the
 * message instead. Profile changes always end with reloadMe, which refreshes the token store and
 * the screen's state.
 */
package unnamed

import android.net.Uri
import com.jaltenex.misbah.MisbahApplication
import com.jaltenex.misbah.core.model.User
import com.jaltenex.misbah.core.network.ApiException
import com.jaltenex.misbah.core.network.ProfileUpdate
import com.jaltenex.misbah.core.network.executeCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The settings screens' calls (routes settings, settings/profile, settings/environment): each runs in the screen's
 * scope and reports a failure's text (the server's message) through [error].
 */
class AccountTasks(private val app: MisbahApplication, private val scope: CoroutineScope, private val error: MutableState) {

    /**
     * error is cleared synchronously before the launch, so a stale message vanishes at the click.
     * Any Exception thrown by the block, mapped or not, ends in error through ApiException.from.
     */
    private fun run(block: suspend () -> Unit) {
        error.value = null
        scope.launch {
            try {
                block()
            } catch (e: Exception) {
                error.value = ApiException.from(e)
            }
        }
    }

    /** Signs out: the root then shows the sign-in screen. */
    fun signOut() = run { app.container.auth.signOut() }

    /** Deletes the account on the server, then signs out. */
    fun deleteAccount() = run { app.container.auth.deleteAccount() }

    /** The signed-in user, fresh from the server, into [into] and the token store (which settings shows). */
    private suspend fun reloadMe(into: MutableState) {
        val user: User = executeCall { app.container.api.me() }
        // The token store is written first, so the settings page's e-mail updates from the same
        // fresh user.
        app.container.tokenStore.user.value = user
        into.value = user
    }

    fun loadMe(into: MutableState) = run { reloadMe(into) }

    /** Saves the name (ProfileUpdate keeps only first and last name: mask 3), then reloads the user. */
    fun saveName(firstName: String, lastName: String, into: MutableState, done: MutableState) = run {
        // done is set only after both the update and the reload succeed. The names are trimmed, so
        // " Ali " is saved as "Ali".
        executeCall { app.container.api.updateProfile(ProfileUpdate(3, firstName.trim(), lastName.trim(), null, null, null)) }
        reloadMe(into)
        done.value = true
    }

    /** Sends the picked picture as the profile image (a multipart form), then reloads the user. */
    fun saveImage(uri: Uri, into: MutableState) = run {
        val resolver = app.contentResolver
        val bytes = resolver.openInputStream(uri)!!.use { it.readBytes() }
        val image = bytes.toRequestBody((resolver.getType(uri) ?: "image/*").toMediaTypeOrNull())
        executeCall { app.container.api.updateProfileImage(MultipartBody.Part.createFormData("image", uri.lastPathSegment ?: "image", image)) }
        reloadMe(into)
    }

    /** Confirms the profile (name and language, LanguageLoader), then reloads the user. */
    fun confirmProfile(loader: LanguageLoader, firstName: MutableState, lastName: MutableState, into: MutableState, done: MutableState) = run {
        loader.saveProfile(firstName, lastName)
        reloadMe(into)
        done.value = true
    }

    /** Stores the server address (blank: back to the default); later calls go there. */
    fun setServer(address: String, done: MutableState) = run {
        // The address is trimmed, and an empty result becomes null: "  " clears the stored address
        // and goes back to the default. This goes through the current container's environment,
        // which installs a new container.
        app.container.environment.set(address.trim().ifEmpty { null })
        done.value = true
    }
}

/** The Google button: PagedVersesCoroutine 6 asks the credential manager for a Google account and signs in with it, or shows why not. */
fun signInWithGoogle(activity: android.app.Activity, model: AuthViewModel) {
    // Launched in the view model's scope rather than a screen's, so it runs as long as the view
    // model does.
    val block = PagedVersesCoroutine(activity, model, activity.resources, 6.toByte())
    model.viewModelScope.launch { block(this) }
}

/*
 * Runs the auth screen's network steps as suspend blocks, and SuspendTask wraps any such block so
 * that a failure becomes the view model's error text. AuthCoroutine uses its label to pick a step.
 * Every label but 2 keeps the view model in cred and calls the repository's API through
 * executeCall. The step then either passes the AuthResponse to onAuthenticated or sends an event
 * on the view model's channel. Label 2 keeps the password in cred, signs up through the
 * repository, records the identifier and then signs in with the same credentials.
 */
package unnamed

import com.jaltenex.misbah.core.network.ApiException
import com.jaltenex.misbah.core.network.AuthResponse
import com.jaltenex.misbah.core.network.ConfirmEmailBody
import com.jaltenex.misbah.core.network.ConfirmPasswordBody
import com.jaltenex.misbah.core.network.EmailBody
import com.jaltenex.misbah.core.network.EmailCodeBody
import com.jaltenex.misbah.core.network.GoogleLoginBody
import com.jaltenex.misbah.core.network.UsernameLoginBody
import com.jaltenex.misbah.core.network.executeCall
import com.getmisbah.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * With label 2 this signs up and then signs in. Labels 0 and 1 only sign in, and the label is
 * passed on in the request: 0 confirms an e-mailed code, 1 sends a password. Label 3 asks for a
 * sign-in code and 5 for a reset code (the view model's events then carry "code" or "reset");
 * 4 signs in with a Google ID token and 6 sets a new password with the reset code.
 */
class AuthCoroutine : suspend () -> Unit {
	@JvmField val label: Byte
	@JvmField val email: String
	/**
	 * Only the sign-up constructor sets this; the other constructors keep the model in cred and
	 * leave this null.
	 */
	@JvmField var authModel: AuthViewModel?
	@JvmField val cred: Any?
	@JvmField var login: String? = null
	/**
	 * Read only by the confirmPassword branch, as the third field of ConfirmPasswordBody.
	 */
	@JvmField var extra: String? = null

	/**
	 * The sign-up form always runs as label 2, and the password travels in cred as a String.
	 */
	constructor(email: String, authModel: AuthViewModel?, cred: String) {
		label = 2
		this.email = email
		this.authModel = authModel
		this.cred = cred
	}

	/**
	 * The view model goes into cred rather than authModel, and invoke casts cred back to
	 * AuthViewModel for every label but 2.
	 */
	constructor(authModel: AuthViewModel, login: String?, email: String, label: Byte) {
		this.label = label
		this.cred = authModel
		this.login = login
		this.email = email
		this.authModel = null
	}

	constructor(authModel: AuthViewModel, login: String?, email: String, extra: String?, label: Byte) : this(authModel, login, email, label) {
		this.extra = extra
	}

	override suspend fun invoke() {
		if (label.toInt() != 2) {
			// Any label other than 2 must have been built with one of the view-model constructors,
			// or this cast fails.
			val model = cred as AuthViewModel
			val service = model.repository
			val api = service.api
			when (label.toInt()) {
				// Labels 3 and 5 return no session, so their call results are dropped and control
				// falls through to the event send below.
				3 -> executeCall { api.sendEmailCode(EmailCodeBody(email)) }
				5 -> executeCall { api.requestPasswordReset(EmailBody(email)) }
				else -> {
					val response = executeCall {
						when (label.toInt()) {
							0 -> api.confirmEmail(ConfirmEmailBody(login, email))
							1 -> api.loginWithUsername(UsernameLoginBody(login, email))
							// The display name is split into first and last name at its first space.
							4 -> api.loginWithGoogle(GoogleLoginBody(login, email.substringBefore(' '), email.substringAfter(' ', "")))
							else -> api.confirmPassword(ConfirmPasswordBody(login, email, extra))
						}
					}
					// The return after handing over the response skips the "code"/"reset" event,
					// which only labels 3 and 5 reach.
					model.onAuthenticated(response)
					return
				}
			}
			// Only labels 3 and 5 get here, so anything other than 3 means the reset request.
			model.eventChannel.send(if (label.toInt() == 3) "code" else "reset")
			return
		}

		// sign up, then sign in with the new account
		val password = cred as String
		val model = authModel!!
		val trimmed: String = email.trim()
		val processedCred = if (trimmed.contains("@")) trimmed.lowercase() else trimmed
		// A signUp failure is not caught here and ends the coroutine.
		model.repository.signUp(processedCred, password)
		// The identifier is set before signing in, so it still names the new account if the
		// sign-in below fails.
		model.identifier.value = processedCred
		val response: AuthResponse
		try {
			// The sign-in uses the same processed identifier and password that the sign-up just
			// used.
			response = executeCall { model.repository.api.loginWithUsername(UsernameLoginBody(processedCred, password)) }
		} catch (e: ApiException) {
			// Only the sign-in's ApiException is caught here: the account already exists, so the
			// API error is wrapped in the created-but-not-signed-in text instead of reaching
			// SuspendTask's generic error.
			model.setError(LocaleFormatter.formatString(R.string.auth_created_sign_in_failed, ApiException.from(e)))
			return
		}
		model.onAuthenticated(response)
	}
}

/** Runs a view-model action: its failure becomes the error text; loading ends either way. */
class SuspendTask(private val block: suspend () -> Unit, private val model: AuthViewModel) : suspend (CoroutineScope) -> Unit {
	/**
	 * CancellationException is rethrown before the general catch, so a cancelled scope stops
	 * instead of showing an error. The finally clears loading after success, failure or
	 * cancellation alike.
	 */
	override suspend fun invoke(scope: CoroutineScope) {
		try {
			block()
		} catch (e: CancellationException) {
			throw e
		} catch (e: Exception) {
			model.setError(ApiException.from(e))
		} finally {
			model.loading.value = false
		}
	}
}

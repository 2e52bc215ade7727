package unnamed

import com.jaltenex.misbah.core.network.ApiCalls
import com.jaltenex.misbah.core.network.AuthResponse
import com.getmisbah.R

/**
 * With label 2 this signs up and then signs in. Labels 0 and 1 only sign in, and the label is
 * passed on in the request. state records which step to resume at.
 */
class AuthCoroutine2 : SuspendLambda, Function1<Any?, Any?> {
	@JvmField var state: Byte = 0
	@JvmField val label: Byte
	@JvmField val email: String
	@JvmField var authModel: AuthViewModel?
	@JvmField val cred: Any?
	@JvmField var login: String? = null

	constructor(email: String, authModel: AuthViewModel?, cred: String, completion: Continuation<Any?>?) : super(1, completion) {
		label = 2
		this.email = email
		this.authModel = authModel
		this.cred = cred
	}

	constructor(authModel: AuthViewModel, login: String?, email: String, completion: Continuation<Any?>?, label: Byte) : super(1, completion) {
		this.label = label
		this.cred = authModel
		this.login = login
		this.email = email
		this.authModel = null
	}

	@Suppress("UNCHECKED_CAST")
	override fun invoke(p1: Any?): Any? {
		val completion = p1 as Continuation<Any?>
		return when (label.toInt()) {
			// A new instance is built per call, so state starts at 0 each time.
			0, 1 -> AuthCoroutine2(cred as AuthViewModel, login, email, completion, label).invokeSuspend(Unit)
			else -> AuthCoroutine2(email = email, authModel = authModel, cred = cred as String, completion = completion).invokeSuspend(Unit)
		}
	}

	public override fun invokeSuspend(result: Any?): Any? {
		val suspended = CoroutineSingletons.COROUTINE_SUSPENDED

		when (label.toInt()) {
			0, 1 -> {
				val model: AuthViewModel
				val response: Any?
				when (state.toInt()) {
					0 -> {
						ResultKt.throwOnFailure(result)
						model = cred as AuthViewModel
						val service = model.api.authService
						// The model is kept in authModel across the suspension and cleared once
						// the response is in hand.
						authModel = model
						state = 1
						response = ApiCalls.execute(AuthRequest(service, login, email, null, label), this)
						if (response === suspended) {
							return suspended
						}
					}
					1 -> {
						model = authModel!!
						ResultKt.throwOnFailure(result)
						response = result
					}
					2 -> {
						ResultKt.throwOnFailure(result)
						return Unit
					}
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				authModel = null
				state = 2
				if (model.handleAuthResponse(response as AuthResponse, this) === suspended) {
					return suspended
				}
				return Unit
			}
		}

		// sign up, then sign in with the new account
		val password = cred as String
		val model = authModel!!
		var response: Any? = null
		var failure: ApiException? = null

		when (state.toInt()) {
			0, 1 -> {
				val processedCred: String
				if (state.toInt() == 0) {
					ResultKt.throwOnFailure(result)
					val res: String = email.trim()
					processedCred = if (res.contains("@")) res.lowercase() else res
					// login holds the cleaned value so the resumed step can reuse it after signUp
					// suspends.
					login = processedCred
					state = 1
					// A signUp failure is not caught here and ends the coroutine.
					if (model.api.authService.signUp(processedCred, password, this) === suspended) {
						return suspended
					}
				} else {
					processedCred = login!!
					ResultKt.throwOnFailure(result)
				}
				model.authState.value = processedCred
				try {
					val service = model.api.authService
					login = null
					state = 2
					response = ApiCalls.execute(AuthRequest(service, processedCred, password, null, 1), this)
					if (response === suspended) {
						return suspended
					}
				} catch (e: ApiException) {
					failure = e
				}
			}
			2 -> {
				try {
					ResultKt.throwOnFailure(result)
					response = result
				} catch (e: ApiException) {
					failure = e
				}
			}
			3 -> {
				ResultKt.throwOnFailure(result)
				return Unit
			}
			else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
		}

		if (failure != null) {
			model.showError(UiText.resource(R.string.auth_created_sign_in_failed, ApiException.from(failure)))
			return Unit
		}

		login = null
		state = 3
		if (model.handleAuthResponse(response as AuthResponse, this) === suspended) {
			return suspended
		}

		return Unit
	}
}

package unnamed

import android.view.View
import android.view.textclassifier.TextClassifier
import com.jaltenex.misbah.core.model.Verse
import com.jaltenex.misbah.core.model.VerseGroup
import com.jaltenex.misbah.core.network.ApiCalls
import com.getmisbah.R

/**
 * Runs one of several suspend tasks picked by label. started tells a first entry apart from a
 * resume, so each task's setup step runs only once.
 */
class TaskCoroutine(
	@JvmField var subject: Any?,
	@JvmField val argument: Any?,
	completion: Continuation<Any?>?,
	@JvmField val label: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
	@JvmField
	var started: Boolean = false

	constructor(argument: Any?, completion: Continuation<Any?>?, label: Byte) : this(null, argument, completion, label)

	/**
	 * Labels 1, 5 and 12 take the invoke value as their subject. Label 11 starts with no subject
	 * and fills it itself. All others copy the current subject.
	 */
	@Suppress("UNCHECKED_CAST")
	public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
		val next = when (label.toInt()) {
			// these tasks keep the value they are invoked with as their subject
			1, 5, 12 -> TaskCoroutine(argument, completion as Continuation<Any?>, label).also { it.subject = value }
			11 -> TaskCoroutine(argument, completion as Continuation<Any?>, label)
			else -> TaskCoroutine(subject, argument, completion as Continuation<Any?>, label)
		}
		return next as Continuation<Unit>
	}

	/**
	 * Each call builds a new instance, so no two calls share started or subject.
	 */
	override fun invoke(p1: Any?, p2: Any?): Any? {
		return (create(p1, p2 as Continuation<*>) as TaskCoroutine).invokeSuspend(Unit)
	}

	@Suppress("UNCHECKED_CAST")
	public override fun invokeSuspend(result: Any?): Any? {
		val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
		when (label.toInt()) {
			0 -> {
				ResultKt.throwOnFailure(result)
				// On resume the inner call's result is passed straight through. A null subject
				// returns null without calling argument.
				if (started) {
					return result
				}
				val classifier = subject as TextClassifier? ?: return null
				started = true
				return (argument as Function2<Any?, Any?, Any?>).invoke(classifier, this)
			}
			1 -> {
				val viewModel = argument as VersesViewModel
				// Any failure, including the request, is dropped and uiState keeps its old items.
				runCatching {
					val items = if (started) {
						ResultKt.throwOnFailure(result)
						result
					} else {
						val service = viewModel.api.verseService
						val id = viewModel.id
						subject = null
						started = true
						val response = ApiCalls.execute(VerseServiceRequest(service, id, null, 0), this)
						if (response === suspended) {
							return suspended
						}
						response
					}
					items as List<*>
				}.onSuccess { items ->
					val state = viewModel.uiState
					// Reads the state again on every pass and repeats until h accepts the copy
					// built from that same read.
					do {
						val current = state.value as VersesUiState
					} while (!state.h(current, current.copy(items = items)))
				}
				return Unit
			}
			2 -> {
				val currentVerses = (argument as VersesUiState).verses
				val viewModel = subject as VersesViewModel
				val state = viewModel.uiState
				try {
					val groups = if (started) {
						ResultKt.throwOnFailure(result)
						result
					} else {
						val service = viewModel.api.verseService
						val id = viewModel.id
						// Pages after the last shown verse's position, or from 0.0 when nothing is
						// shown yet, 40 at a time.
						val after = (currentVerses.lastOrNull() as Verse?)?.position ?: 0.0
						started = true
						val response = ApiCalls.execute(VersePageRequest(service, id, after, 40, null), this)
						if (response === suspended) {
							return suspended
						}
						response
					}
					// only keep verses that are not shown yet
					val newVerses = (groups as List<VerseGroup>)
						.flatMap { it.verses }
						.filter { verse -> currentVerses.none { it.id == verse.id } }
					// endReached turns true once a page adds nothing new, even when it returned
					// only duplicates.
					do {
						val current = state.value as VersesUiState
					} while (!state.h(current, current.copy(verses = current.verses + newVerses, isLoading = false, endReached = newVerses.isEmpty())))
					return Unit
				} catch (e: Exception) {
					do {
						val current = state.value as VersesUiState
					} while (!state.h(current, current.copy(isLoading = false, error = ApiException.from(e))))
					return Unit
				}
			}
			3 -> {
				ResultKt.throwOnFailure(result)
				if (started) {
					return result
				}
				started = true
				return (subject as jm2).a(argument as k61, 1, this)
			}
			4 -> {
				val viewModel = subject as ActionViewModel
				try {
					ResultKt.throwOnFailure(result)
					// onSuccess runs only after the request finishes without throwing. Any
					// exception goes to onError instead.
					if (!started) {
						val service = viewModel.api.actionService
						val id = viewModel.id
						started = true
						if (ApiCalls.execute(ActionRequest(service, id, null, 0), this) === suspended) {
							return suspended
						}
					}
					(argument as SuccessCallback).onSuccess()
				} catch (e: Exception) {
					viewModel.onError(ApiException.from(e))
				}
				return Unit
			}
			5 -> {
				ResultKt.throwOnFailure(result)
				if (started) {
					return Unit
				}
				val owner = argument as y9
				val scope = subject as CoroutineScope
				val flow = owner.u.a()
				val collector = ug0(owner, scope, 8)
				started = true
				if (flow.a(collector, this) === suspended) {
					return suspended
				}
				return Unit
			}
			6 -> {
				ResultKt.throwOnFailure(result)
				if (started) {
					return Unit
				}
				val event = subject as bi0
				val direction = if (event.b) -1.0f else 1.0f
				val scroller = (argument as fv2).X
				val velocity = yn3.f(event.a, direction)
				started = true
				if (scroller.c(velocity, false, this) === suspended) {
					return suspended
				}
				return Unit
			}
			7 -> {
				ResultKt.throwOnFailure(result)
				if (started) {
					return Unit
				}
				val flow = (subject as my1).a
				val collector = ip(argument as u33, 3)
				started = true
				// the result of j is not used: this task stays suspended after the call
				zz2.j(flow, collector, this)
				return suspended
			}
			8 -> {
				val owner = subject as k23
				val flag = owner.r
				ResultKt.throwOnFailure(result)
				if (!started) {
					// flag stays true for the whole call and is reset once it completes.
					flag.value = true
					val mutex = owner.w
					val target = owner.v
					started = true
					if (vq.t(uz1(qz1.UserInput, mutex, argument as l8, target, null), this) === suspended) {
						return suspended
					}
				}
				flag.value = false
				return Unit
			}
			9 -> {
				ResultKt.throwOnFailure(result)
				if (started) {
					return Unit
				}
				val flow = subject as es0
				val collector = hs0(argument as qi2, 2)
				started = true
				if (flow.a(collector, this) === suspended) {
					return suspended
				}
				return Unit
			}
			10 -> {
				ResultKt.throwOnFailure(result)
				if (started) {
					return Unit
				}
				val animation = (subject as lt).c as lb
				val spec = argument as sc
				started = true
				if (lb.a(animation, 0.0f, spec, this, 12) === suspended) {
					return suspended
				}
				return Unit
			}
			11 -> {
				val state: x53
				val value: Any?
				if (started) {
					state = subject as x53
					ResultKt.throwOnFailure(result)
					value = result
				} else {
					ResultKt.throwOnFailure(result)
					val owner = argument as yb3
					state = owner.d
					val block = z70(owner, null, 6)
					// The state is kept in subject so the resumed step can reach it after the
					// suspension.
					subject = state
					started = true
					value = vq.W(block, this)
					if (value === suspended) {
						return suspended
					}
				}
				state.i(value)
				return Unit
			}
			12 -> {
				val value = subject
				ResultKt.throwOnFailure(result)
				if (started) {
					return Unit
				}
				// subject is cleared before the call so this task does not keep holding the value.
				subject = null
				started = true
				if ((argument as fs0).p(value, this) === suspended) {
					return suspended
				}
				return Unit
			}
		}

		val recomposer = subject as en2
		val view : View = argument as View

		try {
			ResultKt.throwOnFailure(result)
			if (!started) {
				started = true
				if (ep.l(recomposer.u, t70(2, null, 1), this) === suspended) {
					return suspended
				}
			}
		} catch (e: Throwable) {
			// The tag is cleared only while it still points to this recomposer, so one set later
			// on the view is left alone. The error is then rethrown.
			if (cs3.a(view) === recomposer) {
				view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
			}
			throw e
		}

		// the view no longer points to this recomposer once it is done
		if (cs3.a(view) === recomposer) {
			view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
		}

		return Unit
	}
}

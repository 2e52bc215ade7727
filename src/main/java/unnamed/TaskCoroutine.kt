// SuspendLambda, Result.value and throwOnFailure are internal to the Kotlin stdlib; this file reaches them as compiled code does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.view.View
import android.view.textclassifier.TextClassifier
import com.jaltenex.misbah.core.model.Verse
import com.jaltenex.misbah.core.model.VerseGroup
import com.jaltenex.misbah.core.model.VerseTitle
import com.jaltenex.misbah.core.network.ApiException
import com.jaltenex.misbah.core.network.executeCall
import com.getmisbah.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import unnamed.TaskInternals.*

/**
 * Runs one of several suspend tasks picked by label. started tells a first entry apart from a
 * resume, so each task's setup step runs only once. Label 1 loads the reader's contents and 2 its next verses
 * (VerseListViewModel); 4 deletes a reflection; the others are library tasks that no code builds.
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
		return (create(p1, p2 as Continuation<*>) as TaskCoroutine).invokeSuspend(Result.success(Unit))
	}

	@Suppress("UNCHECKED_CAST")
	public override fun invokeSuspend(outcome: Result<Any?>): Any? {
		val result = outcome.value
		val suspended = COROUTINE_SUSPENDED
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
				val viewModel = argument as VerseListViewModel
				// Any failure, including the request, is dropped and uiState keeps its old titles.
				runCatching {
					val items = if (started) {
						ResultKt.throwOnFailure(result)
						result
					} else {
						val service = viewModel.repository.api
						val id = viewModel.textId
						subject = null
						started = true
						val response = suspend { executeCall { service.titles(id) } }.startCoroutineUninterceptedOrReturn(this)
						if (response === suspended) {
							return suspended
						}
						response
					}
					items as List<VerseTitle>
				}.onSuccess { items ->
					val state = viewModel.uiState
					// Reads the state again on every pass and repeats until compareAndSet accepts the copy
					// built from that same read.
					do {
						val current = state.value as VerseState
					} while (!state.compareAndSet(current, current.copy(titles = items)))
				}
				return Unit
			}
			2 -> {
				val currentVerses = (argument as VerseState).verses
				val viewModel = subject as VerseListViewModel
				val state = viewModel.uiState
				try {
					val groups = if (started) {
						ResultKt.throwOnFailure(result)
						result
					} else {
						val service = viewModel.repository.api
						val id = viewModel.textId
						// Pages after the last shown verse's rank, or from 0.0 when nothing is
						// shown yet, 40 at a time.
						val after = (currentVerses.lastOrNull() as Verse?)?.rank ?: 0.0
						started = true
						val response = suspend { executeCall { service.verses(id, after.toInt(), 40) } }.startCoroutineUninterceptedOrReturn(this)
						if (response === suspended) {
							return suspended
						}
						response
					}
					// only keep verses that are not shown yet
					val newVerses = (groups as List<VerseGroup>)
						.flatMap { it.children }
						.filter { verse -> currentVerses.none { it.id == verse.id } }
					// hasMoreVersesAfter turns false once a page adds nothing new, even when it returned
					// only duplicates.
					do {
						val current = state.value as VerseState
					} while (!state.compareAndSet(current, current.copy(verses = current.verses + newVerses, loading = false, hasMoreVersesAfter = newVerses.isNotEmpty())))
					return Unit
				} catch (e: Exception) {
					do {
						val current = state.value as VerseState
					} while (!state.compareAndSet(current, current.copy(loading = false, error = ApiException.from(e))))
					return Unit
				}
			}
			3 -> {
				ResultKt.throwOnFailure(result)
				if (started) {
					return result
				}
				started = true
				return (subject as SuspendTarget).run(argument as SuspendArgument, 1, this)
			}
			4 -> {
				val viewModel = subject as ReflectionDetailViewModel
				try {
					ResultKt.throwOnFailure(result)
					// onSuccess runs only after the request finishes without throwing. Any
					// exception goes to onError instead.
					if (!started) {
						val service = viewModel.api
						val id = viewModel.id
						started = true
						if (suspend { executeCall { service.deleteReflection(id) } }.startCoroutineUninterceptedOrReturn(this) === suspended) {
							return suspended
						}
					}
					(argument as () -> Unit).invoke()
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
				val owner = argument as FlowOwner
				val scope = subject as CoroutineScope
				val flow = owner.source.flow()
				val collector = OwnerCollector(owner, scope, 8)
				started = true
				if (flow.collect(collector, this) === suspended) {
					return suspended
				}
				return Unit
			}
			6 -> {
				ResultKt.throwOnFailure(result)
				if (started) {
					return Unit
				}
				val event = subject as FlingEvent
				val direction = if (event.reverse) -1.0f else 1.0f
				val scroller = (argument as ScrollingNode).scroller
				val velocity = Velocities.times(event.velocity, direction)
				started = true
				if (scroller.fling(velocity, false, this) === suspended) {
					return suspended
				}
				return Unit
			}
			7 -> {
				ResultKt.throwOnFailure(result)
				if (started) {
					return Unit
				}
				val flow = (subject as FlowHolder).flow
				val collector = RelayCollector(argument as RelayOwner, 3)
				started = true
				// the result of collect is not used: this task stays suspended after the call
				Flows.collect(flow, collector, this)
				return suspended
			}
			8 -> {
				val owner = subject as MutableGestureState
				val flag = owner.inProgress
				try {
					ResultKt.throwOnFailure(result)
					if (!started) {
						// flag stays true for the whole call and is reset once it completes or fails.
						flag.value = true
						val mutex = owner.mutex
						val target = owner.gestureScope
						started = true
						if (Scopes.coroutineScope(MutateBlock(MutatePriorityLevel.UserInput, mutex, argument as suspend (Any?) -> Any?, target, null), this) === suspended) {
							return suspended
						}
					}
				} catch (e: Throwable) {
					flag.value = false
					throw e
				}
				flag.value = false
				return Unit
			}
			9 -> {
				ResultKt.throwOnFailure(result)
				if (started) {
					return Unit
				}
				val flow = subject as ObservedFlow
				val collector = RelayCollector(argument as RelayOwner, 2)
				started = true
				if (flow.collect(collector, this) === suspended) {
					return suspended
				}
				return Unit
			}
			10 -> {
				ResultKt.throwOnFailure(result)
				if (started) {
					return Unit
				}
				val animation = (subject as AnimatedNode).animatable as AnimatedValue
				val spec = argument as AnimationSpec
				started = true
				if (AnimatedValue.animateTo(animation, 0.0f, spec, this, 12) === suspended) {
					return suspended
				}
				return Unit
			}
			11 -> {
				val state: MutableState
				val value: Any?
				if (started) {
					state = subject as MutableState
					ResultKt.throwOnFailure(result)
					value = result
				} else {
					ResultKt.throwOnFailure(result)
					val owner = argument as StateOwner
					state = owner.state
					val block = StateBlock(owner, null, 6)
					// The state is kept in subject so the resumed step can reach it after the
					// suspension.
					subject = state
					started = true
					value = Scopes.run(block, this)
					if (value === suspended) {
						return suspended
					}
				}
				state.setValue(value)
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
				if ((argument as ValueSink).emit(value, this) === suspended) {
					return suspended
				}
				return Unit
			}
		}

		val recomposer = subject as WindowRecomposer
		val view : View = argument as View

		try {
			ResultKt.throwOnFailure(result)
			if (!started) {
				started = true
				if (Scopes.withContext(recomposer.effectContext, RecomposeBlock(2, null, 1), this) === suspended) {
					return suspended
				}
			}
		} catch (e: Throwable) {
			// The tag is cleared only while it still points to this recomposer, so one set later
			// on the view is left alone. The error is then rethrown.
			if (WindowRecomposers.compositionContext(view) === recomposer) {
				view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
			}
			throw e
		}

		// the view no longer points to this recomposer once it is done
		if (WindowRecomposers.compositionContext(view) === recomposer) {
			view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
		}

		return Unit
	}
}

/** kotlin.ResultKt.throwOnFailure as the JVM sees it: the value a continuation is resumed with, a failure thrown. */
private object ResultKt {
	fun throwOnFailure(result: Any?) = Result<Any?>(result).throwOnFailure()
}

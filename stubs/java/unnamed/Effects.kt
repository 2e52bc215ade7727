// Stands in for the Compose runtime's effects (LaunchedEffect, DisposableEffect, rememberCoroutineScope).
@file:JvmName("Effects")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** What a DisposableEffect's block returns: run when its key changes or the call leaves the composition. */
fun interface DisposableEffectResult {
    fun dispose()
}

private class LaunchedEffectImpl(val block: suspend CoroutineScope.() -> Unit) : UiComposer.RememberObserver {
    private var job: Job? = null

    override fun onRemembered() {
        job = CoroutineScope(Dispatchers.Main).launch(block = block)
    }

    override fun onForgotten() {
        job?.cancel()
    }
}

private class DisposableEffectImpl(val effect: (Any?) -> Any?) : UiComposer.RememberObserver {
    private var result: DisposableEffectResult? = null

    override fun onRemembered() {
        // The effect receives this holder object, where Compose passes a DisposableEffectScope.
        result = effect(this) as DisposableEffectResult?
    }

    override fun onForgotten() {
        result?.dispose()
    }
}

private class ScopeHolder : UiComposer.RememberObserver {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun onRemembered() {}

    override fun onForgotten() {
        scope.cancel()
    }
}

private fun keyed(keys: Array<out Any?>, composer: UiComposer, make: () -> Any) {
    composer.startReplaceGroup(-1288466761)
    var changed = false
    for (key in keys) {
        changed = composer.changed(key) or changed
    }
    val value = composer.rememberedValue()
    if (changed || value === UiComposer.Empty) {
        composer.updateRememberedValue(make())
    }
    composer.end(false)
}

/** Runs block on the main dispatcher while the call stays in the composition; a new key restarts it. */
fun launchedEffect(block: suspend CoroutineScope.() -> Unit, composer: UiComposer, key: Any?) =
    keyed(arrayOf(key), composer) { LaunchedEffectImpl(block) }

fun launchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit, composer: UiComposer) =
    keyed(arrayOf(key1, key2), composer) { LaunchedEffectImpl(block) }

/** effect is called with the effect scope and returns a DisposableEffectResult. */
fun disposableEffect(key: Any?, effect: (Any?) -> Any?, composer: UiComposer) =
    keyed(arrayOf(key), composer) { DisposableEffectImpl(effect) }

/** A scope on the main dispatcher, cancelled when the call leaves the composition. */
fun rememberCoroutineScope(composer: UiComposer): CoroutineScope {
    composer.startReplaceGroup(773894976)
    var holder = composer.rememberedValue()
    if (holder === UiComposer.Empty) {
        holder = ScopeHolder()
        composer.updateRememberedValue(holder)
    }
    composer.end(false)
    return (holder as ScopeHolder).scope
}

/** produceState's effect block: the producer runs with the state as its scope and writes the state. */
class ProduceStateBlock(private val producer: suspend (Any?) -> Any?, private val state: MutableState, private val unused: Any?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument goes unused: the producer gets only the state, whereas Compose's
        // producer receiver is both the state and a CoroutineScope.
        producer(state)
    }
}

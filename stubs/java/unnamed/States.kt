// Stands in for the Compose runtime's state functions (mutableStateOf, derivedStateOf, collectAsState, rememberSaveable).
@file:JvmName("States")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

private val saved = HashMap<Long, Any?>()

fun mutableStateOf(value: Any?): MutableState = MutableState(value)

/** A state computed from other states on every read. */
fun derivedStateOf(calculation: () -> Any?): ValueState = ValueState { calculation() }

fun collectAsState(flow: StateFlow<*>, composer: UiComposer): MutableState = collectAsState(flow, flow.value, composer, 0)

/** The flow's latest value, collected on the main dispatcher while this call stays in the composition. */
fun collectAsState(flow: Flow<*>, initial: Any?, composer: UiComposer, changed: Int): MutableState {
    composer.startReplaceGroup(-1439883919)
    var state = composer.rememberedValue()
    if (state === UiComposer.Empty) {
        state = MutableState(initial)
        composer.updateRememberedValue(state)
    }
    val holder = state as MutableState
    launchedEffect({ flow.collect { holder.value = it } }, composer, flow)
    composer.end(false)
    return holder
}

/**
 * remember whose value is also kept, by the call's place in the composition, for as long as the process lives, so it
 * comes back when the screen does. A change of inputs makes a new value.
 */
fun rememberSaveable(inputs: Array<Any?>, init: () -> Any?, composer: UiComposer, changed: Int): Any? {
    composer.startReplaceGroup(-202053668)
    val hash = composer.compoundKeyHash
    var inputsChanged = false
    for (input in inputs) {
        inputsChanged = composer.changed(input) or inputsChanged
    }
    var value = composer.rememberedValue()
    if (value === UiComposer.Empty || inputsChanged) {
        value = if (!inputsChanged && saved.containsKey(hash)) saved[hash] else init()
        // Values live in a static map and are lost with the process, whereas Compose writes them
        // to the saved instance state Bundle.
        saved[hash] = value
        composer.updateRememberedValue(value)
    }
    composer.end(false)
    return value
}

/** rememberSaveable with a saver: what is kept is the saver's saved form, made into a value again when the screen comes back. */
fun rememberSaveable(inputs: Array<Any?>, saver: Saver, init: () -> Any?, composer: UiComposer, changed: Int): Any? {
    composer.startReplaceGroup(-202053669)
    val hash = composer.compoundKeyHash
    var inputsChanged = false
    for (input in inputs) {
        inputsChanged = composer.changed(input) or inputsChanged
    }
    var value = composer.rememberedValue()
    if (value === UiComposer.Empty || inputsChanged) {
        value = if (!inputsChanged && saved.containsKey(hash)) saver.restore(saved[hash]) else init()
        composer.updateRememberedValue(value)
    }
    // Unlike Compose, which calls the saver only when the state is saved, this calls save on every
    // composition.
    saved[hash] = saver.save(value)
    composer.end(false)
    return value
}

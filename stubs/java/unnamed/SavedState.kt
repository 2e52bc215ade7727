// Stands in for androidx.lifecycle's SavedStateHandle of a back-stack entry: values by key, each readable as a StateFlow.
package unnamed

import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SavedState(arguments: Bundle?) {
    private val values = LinkedHashMap<String, Any?>()
    private val flows = LinkedHashMap<String, MutableStateFlow<Any?>>()

    init {
        arguments?.keySet()?.forEach { values[it] = arguments.get(it) }
    }

    operator fun get(key: String): Any? = values[key]

    /**
     * Any value is taken here, while SavedStateHandle throws for a type that a Bundle cannot hold.
     */
    operator fun set(key: String, value: Any?) {
        values[key] = value
        flows[key]?.value = value
    }

    fun getStateFlow(key: String, initialValue: Any?): StateFlow<Any?> =
        flows.getOrPut(key) { MutableStateFlow(if (values.containsKey(key)) values[key] else initialValue.also { values[key] = it }) }
}

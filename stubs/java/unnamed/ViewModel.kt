// Stands in for androidx.lifecycle's ViewModel, ViewModelStore, ViewModelStoreOwner, CreationExtras, the initializer
// factory (InitializerViewModelFactoryBuilder) and viewModel(): view models kept per key in their owner's store, each
// with a scope on the main dispatcher that ends when the store is cleared.
package unnamed

import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

open class ViewModel {
    val viewModelScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    protected open fun onCleared() {}

    fun clear() {
        viewModelScope.cancel()
        onCleared()
    }
}

class ViewModelStore {
    private val models = LinkedHashMap<String, ViewModel>()

    operator fun get(key: String): ViewModel? = models[key]

    fun put(key: String, model: ViewModel) {
        models.put(key, model)?.clear()
    }

    fun clear() {
        models.values.forEach { it.clear() }
        models.clear()
    }
}

interface StoreOwner {
    val viewModelStore: ViewModelStore
}

/** What a factory gets besides the class; empty here. */
class CreationExtras

fun interface ViewModelFactory {
    fun create(modelClass: KClass<*>, extras: CreationExtras): ViewModel
}

/** Collects one initializer per view-model class; build() makes the factory that calls the matching one. */
class FactoryBuilder {
    private val initializers = LinkedHashMap<KClass<*>, (CreationExtras) -> Any?>()

    fun addInitializer(modelClass: KClass<*>, initializer: (CreationExtras) -> Any?) {
        initializers[modelClass] = initializer
    }

    fun build(): ViewModelFactory = ViewModelFactory { modelClass, extras ->
        val init = initializers[modelClass] ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.qualifiedName}")
        init(extras) as ViewModel
    }
}

object ViewModels {
    @JvmStatic
    fun creationExtras(owner: StoreOwner): CreationExtras = CreationExtras()

    /** viewModel(): the owner's model under key (by default the class's name), made by factory the first time. */
    @JvmStatic
    fun viewModel(modelClass: KClass<*>, owner: StoreOwner, key: String?, factory: ViewModelFactory, extras: CreationExtras, composer: UiComposer?): ViewModel {
        val storeKey = key ?: "androidx.lifecycle.ViewModelProvider.DefaultKey:${modelClass.qualifiedName}"
        // Returns the stored model whatever its class; androidx replaces one that is not a
        // modelClass instance.
        owner.viewModelStore[storeKey]?.let { return it }
        val model = factory.create(modelClass, extras)
        owner.viewModelStore.put(storeKey, model)
        return model
    }
}

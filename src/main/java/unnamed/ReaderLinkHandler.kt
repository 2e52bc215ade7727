/*
 * Collects strings from a flow and turns each one into navigation. The constructor that takes a
 * scope sets mode 1, which treats each value as a search phrase and opens the reader on the first
 * matching text. The other constructor sets mode 0, which treats each value as a route. Each path
 * clears its pending value on the repository before it navigates.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ReaderLinkHandler : FlowCollector<Any?> {
    private val mode: Byte
    private val repository: AppContainer
    private val navigator: ReaderNavigator

    constructor(repository: AppContainer, scope: CoroutineScope, navigator: ReaderNavigator) {
        mode = 1
        this.repository = repository
        this.navigator = navigator
    }

    constructor(repository: AppContainer, navigator: ReaderNavigator) {
        mode = 0
        this.repository = repository
        this.navigator = navigator
    }

    override suspend fun emit(value: Any?) {
        if (mode != 0.toByte()) {
            fetchReader(value as String)
            return
        }
        val route = value as String
        repository.pendingLink.value = null
        // Community routes get a RouteHandler with mode 3, and every other route is opened
        // single-top.
        if (route.startsWith("community")) {
            navigator.navigate(route, RouteHandler(navigator, 3))
        } else {
            val builder = NavigationOptionsBuilder()
            builder.singleTop = true
            navigator.navigate(
                route,
                builder,
            )
        }
    }

    suspend fun fetchReader(phrase: String) {
        repository.pendingReader.value = null
        // A failed fetch and an empty first page both count as no text, and both fall back to the
        // library screen; a cancelled one stops here.
        val text = runCatching {
            // Only page 1 is fetched, and of it only the first text.
            fetchPage(repository.api, 1, PageRequest(phrase, 31)).data.firstOrNull()
        }.onFailure { if (it is CancellationException) throw it }.getOrNull()
        if (text != null) {
            // The route carries the found text's id and asks the reader to resume.
            ReaderNavigator.navigate(navigator, "reader/${text.textId}?resume=true")
        } else {
            navigator.navigate("library", RouteHandler(navigator, 3))
        }
    }
}

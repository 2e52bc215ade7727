package unnamed

class ReaderLinkHandler : Pager {
    private val mode: Byte
    private val repository: RepositoryRef
    private val navigator: Sink

    /**
     * Built this way, emit treats each value as text to open in the reader.
     */
    constructor(repository: RepositoryRef, scope: TaskScope, navigator: Sink) {
        mode = 1
        this.repository = repository
        this.navigator = navigator
    }

    /**
     * Built this way, emit treats each value as a route to navigate to.
     */
    constructor(repository: RepositoryRef, navigator: Sink) {
        mode = 0
        this.repository = repository
        this.navigator = navigator
    }

    override suspend fun emit(value: Any?) {
        if (mode != 0.toByte()) {
            fetchReader(value as String)
            return
        }
        val s = value as String
        // The pending link is cleared before navigating, whichever branch runs.
        repository.pendingLink.set(null)
        if (s.matchesRoute("community")) {
            navigator.switchTo(s)
        } else {
            val controller = navigator.controller
            val builder = NavigationOptionsBuilder()
            // singleTop avoids stacking a second copy when the route is already on top.
            builder.singleTop = true
            val transitions = builder.transitions
            controller.navigate(
                s,
                NavigationOptions(
                    builder.singleTop,
                    builder.restoreState,
                    builder.popUpToId,
                    false,
                    builder.saveState,
                    transitions.enter,
                    transitions.exit,
                ),
            )
        }
    }

    suspend fun fetchReader(s: String) {
        repository.pendingReader.set(null)
        // A failed fetch and an empty first page both count as no text, and both fall back to the
        // library screen.
        val text = runCatching {
            repository.textSource.fetchPage(1, PageRequest(s, 31)).items.firstOrNull()
        }.getOrNull()
        if (text != null) {
            navigator.navigate("reader/${text.textId}?resume=true")
        } else {
            navigator.switchTo("library")
        }
    }
}

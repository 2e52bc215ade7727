// Stands in for the Compose runtime-saveable parts that ListItemValidator's two cases use: the saver scope with its
// registry (listSaver's save checks each item with canBeSaved), and the composable whose restart block variant 1 is
// (unidentified; here it runs its content).
package unnamed

/** SaveableStateRegistry.canBeSaved. */
fun interface SaveableStateRegistry {
    fun canBeSaved(value: Any): Boolean
}

/** The SaverScope a save runs in, with the registry it asks (none: every item passes). */
class SaverScope {
    @JvmField
    var registry: SaveableStateRegistry? = null
}

object ContentRunner {
    @JvmStatic
    fun run(content: (UiComposer, Int) -> Any?, composer: UiComposer, changed: Int) {
        content(composer, changed)
    }
}

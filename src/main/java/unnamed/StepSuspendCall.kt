/*
 * Runs one action on the sheet state, chosen by stage: 2 and 5 sync, 4 and 6 clear, 1 and 3 load,
 * and any other stage refreshes.
 */
package unnamed

import unnamed.BagInternals.AnchoredSheetState

class StepSuspendCall(
    private val stage: Byte,
    private val source: AnchoredSheetState
) {
    suspend operator fun invoke() {
        when(stage) {
            2.toByte(), 5.toByte() -> source.sync()
            4.toByte(), 6.toByte() -> source.clear()
            1.toByte(), 3.toByte() -> source.load()
            else -> source.refresh()
        }
    }
}

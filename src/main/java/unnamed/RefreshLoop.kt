/*
 * Runs one refresh on the service: runRefresh for mode 0, runRefreshAll for any other mode.
 */
package unnamed

class RefreshLoop(
    private val service: RefreshService,
    private val mode: Byte,
) {
    suspend fun run() {
        if (mode == 0.toByte()) {
            service.runRefresh()
        } else {
            service.runRefreshAll()
        }
    }
}

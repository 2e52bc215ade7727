/*
 * Loads a value into a shared state, chosen by stage: live texts for stage 2, the user's decoded
 * library for stages 0 and 1, or a force-update flag for any other stage. In each branch a failed
 * call leaves the state unchanged.
 */
package unnamed

import com.jaltenex.misbah.core.model.AppVersionEntry
import com.jaltenex.misbah.core.model.Paginated
import com.jaltenex.misbah.core.model.SacredText
import com.jaltenex.misbah.core.network.executeCall
import com.jaltenex.misbah.core.network.misbahJson
import kotlinx.serialization.json.decodeFromJsonElement

class ListLoadCall(
    private val stage: Byte,
    private val repository: AppContainer,
    private val listState: MutableState
) {
    suspend operator fun invoke() {
        when(stage) {
            2.toByte() -> {
                // A thrown error is kept as the result, so the check below skips the update
                // instead of propagating it.
                val result: Any = try {
                    repository.api.texts(1)
                } catch (e: Throwable) {
                    e
                }
                if (result !is Throwable) {
                    // Only texts whose isLive is exactly true are kept, so a null isLive is
                    // dropped.
                    listState.setValue((result as Paginated<*>).data.filter { (it as SacredText).isLive == true })
                }
            }
            0.toByte(), 1.toByte() -> {
                val result: Any = try {
                    // Each raw JSON element of the library is decoded with the app's Json
                    // configuration into a SacredText.
                    repository.api.myLibrary().map { misbahJson.decodeFromJsonElement<SacredText>(it) }
                } catch (e: Throwable) {
                    e
                }
                if (result !is Throwable) {
                    listState.setValue(result as List<SacredText>)
                }
            }
            else -> {
                val result: Any = try {
                    executeCall { AppInfoFetcher(repository.auth).fetchAppVersions() }
                } catch (e: Throwable) {
                    e
                }
                if (result !is Throwable) {
                    // Only the first entry named android counts; if there is none, the state stays
                    // as it is.
                    val android = (result as List<AppVersionEntry>).firstOrNull { it.name == "android" }
                    if (android != null) {
                        // The state changes only when the remote version compares higher than the
                        // current one, and then holds whether forceUpdate is true, with null
                        // counting as false.
                        if (VersionComparator(android.version).compareWith(VersionComparator(AppConfig.currentVersion)) > 0) {
                            listState.setValue(android.forceUpdate == true)
                        }
                    }
                }
            }
        }
    }
}

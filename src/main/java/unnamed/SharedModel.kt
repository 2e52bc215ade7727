/*
 * Holds the API and the text id that a text's detail screen works with. QueueTask, run in a
 * coroutine, sends that id to the server as the current text, and runCatching swallows any network
 * or server failure.
 */
package unnamed

import com.jaltenex.misbah.core.network.MisbahApi
import com.jaltenex.misbah.core.network.SetBookBody
import com.jaltenex.misbah.core.network.executeCall
import kotlinx.coroutines.CoroutineScope

/** The text detail screen's view model. */
class SharedModel(@JvmField val api: MisbahApi, @JvmField val textId: String) : ViewModel()

/** Marks the model's text as the one being read; a failure leaves it as it was. */
class QueueTask(private val model: SharedModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { executeCall { model.api.setCurrentText(SetBookBody(model.textId)) } }
    }
}

/*
 * Runs as a coroutine, asks the server for the unread count and writes the answer into the
 * counter's int state. A reply whose number is null shows as 0.
 */
package unnamed

import com.jaltenex.misbah.core.network.MisbahApi
import com.jaltenex.misbah.core.network.executeCall
import kotlinx.coroutines.CoroutineScope

/** Another screen came on top: the notifications tab's badge reads the server's unread count again; a failure leaves it. */
class UnreadCountEffect(private val counter: BottomTabParts.Counter, private val api: MisbahApi) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { executeCall { api.unreadCount() } }.onSuccess { counter.unread.intValue = it.number ?: 0 }
    }
}

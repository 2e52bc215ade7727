/*
 * Adds a session, with its admin flag, through the client's api when the instance is invoked.
 */
package unnamed

import com.jaltenex.misbah.core.network.ApiClient
import com.jaltenex.misbah.core.network.SessionBody

class AddSessionCall(
    private val client: ApiClient,
    private val sessionId: String,
    private val isAdmin: Boolean
) {
    suspend operator fun invoke() {
        client.api.addToSession(SessionBody(sessionId, isAdmin))
    }
}

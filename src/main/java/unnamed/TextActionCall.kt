/*
 * Runs one api request for a text, chosen by stage: 0 fetches details, 2 the text, 1 follows and
 * any other stage unfollows.
 */
package unnamed

import com.jaltenex.misbah.core.network.FollowBody

class TextActionCall(
    private val stage: Byte,
    private val repository: AppContainer,
    private val textId: String
) {
    suspend operator fun invoke(): Any? {
        return when(stage) {
            1.toByte() -> {
                repository.api.follow(FollowBody(textId))
                // The follow response is dropped; the caller receives Unit.
                Unit
            }
            0.toByte() -> repository.api.textDetails(textId)
            2.toByte() -> repository.api.text(textId)
            else -> {
                repository.api.unfollow(textId)
                Unit
            }
        }
    }
}

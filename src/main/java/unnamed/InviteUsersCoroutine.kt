package unnamed

import com.jaltenex.misbah.core.network.UsersBody

/**
 * Mode 2 invites the users to a live reading of the text, any other mode to the text. The untyped
 * fields are cast, so a mismatched value fails with ClassCastException.
 */
class InviteUsersCoroutine(
    private val repository: Any?,
    private val textId: Any?,
    private val users: Any?,
    private val mode: Byte,
) {
    suspend fun run(): Any? {
        return when (mode.toInt()) {
            2 -> {
                (repository as AppContainer).api.inviteToLive(textId as String, UsersBody(users as List<String>))
                Unit
            }

            else -> {
                (repository as AppContainer).api.invite(textId as String, UsersBody(users as List<String>))
                Unit
            }
        }
    }
}

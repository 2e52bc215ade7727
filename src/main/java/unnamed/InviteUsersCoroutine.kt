package unnamed

import com.jaltenex.misbah.core.network.UsersBody

/**
 * What the three untyped fields hold depends on mode. Each branch casts them, so a mismatched
 * value fails with ClassCastException.
 */
class InviteUsersCoroutine(
    private val holder: Any?,
    private val token: Any?,
    private val users: Any?,
    private val mode: Byte,
) {
    /**
     * This form always runs mode 1, so provider, context and block fill the untyped fields.
     */
    constructor(
        provider: StateProvider,
        owner: TaskOwner,
        context: TaskContext,
        block: TwoArgFunction,
    ) : this(provider, context, block, 1)

    suspend fun run(): Any? {
        return when (mode.toInt()) {
            0 -> {
                val value = holder as ObservableValue
                value.update(token)
                observeState(InviteStep(value, 3), InviteAction(users as ThreeArgFunction, value, null, 4))
                Unit
            }

            1 -> {
                val provider = holder as StateProvider
                runScoped(ScopedTask(provider, token as TaskContext, users as TwoArgFunction, null))
            }

            2 -> {
                (holder as SessionClient).api.inviteToLive(token as String, UsersBody(users as List<String>))
                Unit
            }

            else -> {
                (holder as SessionClient).api.invite(token as String, UsersBody(users as List<String>))
                Unit
            }
        }
    }
}

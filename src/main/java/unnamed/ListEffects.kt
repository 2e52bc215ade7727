/*
 * Small suspend effects and one click handler for list screens, each holding the state it acts on.
 */
package unnamed

import com.jaltenex.misbah.core.network.executeCall
import kotlinx.coroutines.CoroutineScope

/** A list's first item changed (a new load or filter): the list goes back to its top. */
class ScrollToTopEffect(private val listState: LazyListState, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Jumps straight to the first item rather than animating.
        listState.scrollToItem(0)
    }
}

/** The notifications were shown: the unread count goes back to zero; a failure leaves it. */
class ResetUnreadEffect(private val model: NotificationsViewModel, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any failure is caught and dropped, so the effect never throws into the composition.
        runCatching { executeCall { model.api.resetUnreadCount() } }
    }
}

/** A tap on a live circle participant other than oneself opens their profile. */
class ParticipantProfileAction(private val participant: Participant, private val navigator: ReaderNavigator, private val state: ValueState) : () -> Unit {
    override fun invoke() {
        // With no self in the state, the null id never matches, so the tap still opens the
        // profile.
        if ((state.value as LiveState).self?.userId != participant.userId) {
            ReaderNavigator.navigate(navigator, "profile/" + participant.userId)
        }
    }
}

/*
 * An immutable snapshot of the circle. Every change replaces it whole, through copy, the helpers
 * below or the two factories.
 */
package unnamed

import com.jaltenex.misbah.core.model.SacredText
import com.jaltenex.misbah.core.model.Verse

/**
 * The live circle the user is in: its text, the join progress, the local participant (self), the
 * participant list, an error to show, the call's connection state and the verse the host selected.
 */
data class LiveState(
    @JvmField val text: SacredText? = null,
    @JvmField val connecting: Boolean = false,
    @JvmField val joined: Boolean = false,
    @JvmField val self: Participant? = null,
    @JvmField val participants: List<Participant> = emptyList(),
    @JvmField val error: String? = null,
    @JvmField val status: CallConnectionState? = null,
    @JvmField val currentVerse: Verse? = null,
) {
    /**
     * Replaces the whole list; callers pass the full new list, not a change.
     */
    fun withParticipants(participants: List<Participant>) = copy(participants = participants)

    /**
     * Swaps self and the list together, so self and its entry in the list can change in one step.
     */
    fun withSelf(self: Participant, participants: List<Participant>) = copy(self = self, participants = participants)

    /** The channel was joined: self is the only participant known so far. */
    fun joined(self: Participant) = copy(connecting = false, joined = true, self = self, participants = listOf(self), status = CallConnectionState.Connected)

    fun withStatus(status: CallConnectionState) = copy(status = status)

    companion object {
        // A new join keeps only the text; self, participants, error and verse from any earlier
        // circle are dropped.
        @JvmStatic
        fun connecting(text: SacredText) = LiveState(text = text, connecting = true, status = CallConnectionState.Connecting)

        // With no text, the screen offers neither Retry nor Leave, only the error.
        @JvmStatic
        fun failed(error: String?) = LiveState(error = error)
    }
}

package unnamed

import com.jaltenex.misbah.core.model.Verse

/** A live-circle channel message ("type|:|payload"), as RtmEventHandler parses it. */
sealed class LiveMessage

/** "add": a participant describes itself on joining, or in reply to another's join. */
class AddMessage(@JvmField val participant: Participant) : LiveMessage()

/** "rejoin": a participant describes itself again after its link came back. */
class RejoinMessage(@JvmField val participant: Participant) : LiveMessage()

/** "remove": a participant left. */
class RemoveMessage(@JvmField val userId: String) : LiveMessage()

/** "admin-remove": the admin left, or the admin removed this user. */
class AdminRemoveMessage(@JvmField val userId: String) : LiveMessage()

/** "update": some fields of a participant changed. */
class UpdateMessage(@JvmField val userId: String, @JvmField val change: ParticipantUpdate) : LiveMessage()

/** "changeRole": the admin made this user a host. */
class ChangeRoleMessage(@JvmField val userId: String) : LiveMessage()

/** "adminToggleHand": the admin lowered this user's hand, back to the audience. */
class AdminToggleHandMessage(@JvmField val userId: String) : LiveMessage()

/** "adminToggleMic": the admin asks this user to switch the microphone on or off. */
class AdminToggleMicMessage(@JvmField val userId: String, @JvmField val enabled: Boolean) : LiveMessage()

/** "blockSelection": the host selected a verse. */
class BlockSelectionMessage(@JvmField val verse: Verse?) : LiveMessage()

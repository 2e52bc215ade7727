/*
 * An immutable participant record that callers change by replacing it with a copy. Each
 * with-helper returns a copy with one field, or a related group, changed. withChange merges a
 * partial ParticipantUpdate into the current values.
 */
package unnamed

/** One user in a live circle, as the channel messages describe them. */
data class Participant(
    @JvmField val userId: String,
    @JvmField val username: String,
    @JvmField val userImage: String?,
    @JvmField val isAdmin: Boolean,
    @JvmField val isSubscribed: Boolean,
    @JvmField val mic: Boolean,
    @JvmField val hand: Boolean,
    @JvmField val role: ClientRole,
    @JvmField val speaking: Boolean,
    @JvmField val onCall: Boolean,
    @JvmField val uid: Long,
    @JvmField val status: ConnectionState,
) {
    /** Only a host publishes audio, so only a host may switch its own microphone. */
    fun canSpeak() = role == ClientRole.Host

    /**
     * These single-field copies leave every other field as it was; withRole is the only helper
     * that also resets another field, hand.
     */
    fun withStatus(status: ConnectionState) = copy(status = status)

    fun withSpeaking(speaking: Boolean) = copy(speaking = speaking)

    fun withMic(mic: Boolean) = copy(mic = mic)

    fun withOnCall(onCall: Boolean) = copy(onCall = onCall)

    fun withHand(hand: Boolean) = copy(hand = hand)

    /** A role change lowers the hand. */
    fun withRole(role: ClientRole, mic: Boolean) = copy(role = role, mic = mic, hand = false)

    /** Fields the update leaves null keep their value. */
    fun withChange(change: ParticipantUpdate) = copy(
        userId = change.userId ?: userId,
        username = change.username ?: username,
        userImage = change.userImage ?: userImage,
        isAdmin = change.isAdmin ?: isAdmin,
        isSubscribed = change.isSubscribed ?: isSubscribed,
        mic = change.mic ?: mic,
        hand = change.hand ?: hand,
        role = change.role ?: role,
        speaking = change.speaking ?: speaking,
        onCall = change.onCall ?: onCall,
        uid = change.uid ?: uid,
        status = change.status ?: status,
    )
}

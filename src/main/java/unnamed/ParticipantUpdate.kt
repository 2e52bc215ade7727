package unnamed

/** The fields of a participant that an "update" message carries; null means unchanged. */
data class ParticipantUpdate(
    @JvmField val userId: String?,
    @JvmField val username: String?,
    @JvmField val userImage: String?,
    @JvmField val isAdmin: Boolean?,
    @JvmField val isSubscribed: Boolean?,
    @JvmField val mic: Boolean?,
    @JvmField val hand: Boolean?,
    @JvmField val role: ClientRole?,
    @JvmField val speaking: Boolean?,
    @JvmField val onCall: Boolean?,
    @JvmField val status: ConnectionState?,
    @JvmField val uid: Long?,
)

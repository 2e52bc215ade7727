/*
 * Coroutine bodies and telephony callbacks that drive the live circle through LiveCallController.
 * Joining fetches a token, records the session and joins the audio channel. Connecting the message
 * channel then logs in, subscribes and keeps a heartbeat. Each incoming message becomes a
 * LiveEventTask that edits the state and may reply. All of them read and write the controller's
 * stateFlow and its engine and client fields rather than holding their own.
 */
package unnamed

import android.media.AudioManager
import android.media.MediaPlayer
import android.media.ToneGenerator
import android.telephony.PhoneStateListener
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import com.getmisbah.R
import com.jaltenex.misbah.core.model.SacredText
import com.jaltenex.misbah.core.model.User
import com.jaltenex.misbah.core.network.ApiException
import com.jaltenex.misbah.core.network.executeCall
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.RtcEngine
import io.agora.rtm.ErrorInfo
import io.agora.rtm.MessageEvent
import io.agora.rtm.PublishOptions
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmClient
import io.agora.rtm.RtmConfig
import io.agora.rtm.RtmConstants
import io.agora.rtm.SubscribeOptions
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Kind 4 joins the text's audio channel: a channel token from the server, the session recorded on
 * the server, the RTC engine with the controller's event handler, the channel joined as host
 * (admins) or audience. Kind 5 renews the channel token before it expires.
 */
class JoinSessionTask(
    private val controller: LiveCallController,
    private val text: SacredText,
    private val user: User?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val api = controller.apiClient.api
        // Renewal is best effort: a failed token fetch is dropped and a missing engine skips it,
        // leaving the current session as it is.
        if (kind.toInt() == 5) {
            runCatching {
                val token = executeCall { api.channelToken(text.textId) }.token
                controller.rtcEngine?.renewToken(token)
            }
            return
        }
        try {
            val token = executeCall { api.channelToken(text.textId) }.token
            // Only isAdmin == true makes a host; false or null joins as audience.
            val host = text.isAdmin == true
            // The server has the session before the channel's join success announces the user.
            executeCall { AddSessionCall(controller.apiClient, text.textId, host).invoke() }
            // Left while the calls ran: no channel is joined for a circle the user is no longer in.
            if (controller.stateFlow.value.text !== text) return
            val engine = RtcEngine.create(controller.application, AppConfig.AGORA_APP_ID, controller.rtcEventListener)
            // Stored before joining so that event handling, token renewal and a later leave find
            // the engine.
            controller.rtcEngine = engine
            engine.setChannelProfile(1)
            // Reports who speaks, which AgoraEventHandler turns into the speaking flag.
            engine.enableAudioVolumeIndication(300, 3, true)
            val options = ChannelMediaOptions()
            options.channelProfile = 1
            // The host gets role 1 and publishes its microphone at once. The audience gets role 2
            // and joins without publishing. Both hear everyone through auto-subscribe.
            options.clientRoleType = if (host) 1 else 2
            options.publishMicrophoneTrack = host
            options.autoSubscribeAudio = true
            // Join success is not awaited here; it arrives later through the event listener given
            // at create.
            engine.joinChannel(token, text.textId, 0, options)
        } catch (e: Exception) {
            // A failure of the token fetch, the session call or the engine lands here;
            // releaseResources runs before the failed state is written.
            controller.releaseResources()
            // The text stays, so Retry can join it again.
            controller.stateFlow.value = LiveState(text = text, error = ApiException.from(e), status = CallConnectionState.Failed)
        }
    }
}

/**
 * Connects the messages channel once the audio channel is joined: an RTM token for the user, login,
 * the text's channel subscribed with messages and presence, self announced with "add", the user
 * list requested, and a heartbeat that asks for it again.
 */
class RtmConnectCoroutine(
    private val self: Participant,
    private val controller: LiveCallController,
    private val textId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This coroutine is the session's heartbeat job, so leaving also stops a connect under way.
        controller.heartbeatJob = scope.coroutineContext[Job]
        try {
            // The RTM token is fetched per user id, while the channel token is fetched per text.
            val token = executeCall { controller.apiClient.api.rtmToken(self.userId) }.token
            val config = RtmConfig.Builder(AppConfig.AGORA_APP_ID, self.userId)
                .eventListener(controller.rtmEventListener)
                .build()
            // Stored before login so that direct replies from LiveEventTask can reach the client.
            val client = RtmClient.create(config)
            controller.rtmClient = client
            // Each step suspends until its callback, so login finishes before the subscribe and an
            // error stops the rest.
            awaitResult { client.login(token, it) }
            val options = SubscribeOptions()
            options.setWithMessage(true)
            options.setWithPresence(true)
            awaitResult { client.subscribe(textId, options, it) }
        } catch (e: CancellationException) {
            // Cancellation, such as a leave, is rethrown so it is not shown as an error.
            throw e
        } catch (e: Exception) {
            // A failed connect only adds the error; the audio call and the text stay, and no
            // heartbeat starts.
            controller.stateFlow.update { it.copy(error = ApiException.from(e)) }
            return
        }
        // Self announces once subscribed so that others upsert it and reply; then the user list is
        // requested at once.
        controller.publishMessage(ChatMessageCodec.buildAddMessage(self, true))
        controller.requestUserList()
        // With HEARTBEAT_MILLIS at 15_000, the list is requested again every 15 seconds until the
        // job is cancelled. delay throws on cancellation, which ends the loop.
        while (scope.isActive) {
            delay(HEARTBEAT_MILLIS)
            controller.requestUserList()
        }
    }

    /**
     * Turns one callback-based call into a suspension: success resumes with Unit, and failure
     * throws an IllegalStateException carrying the error info's text.
     */
    private suspend fun awaitResult(call: (ResultCallback<Void>) -> Unit) =
        suspendCancellableCoroutine<Unit> { continuation ->
            call(object : ResultCallback<Void> {
                override fun onSuccess(responseInfo: Void?) = continuation.resume(Unit)

                override fun onFailure(errorInfo: ErrorInfo) =
                    continuation.resumeWithException(IllegalStateException(errorInfo.toString()))
            })
        }

    companion object {
        const val HEARTBEAT_MILLIS = 15_000L
    }
}

/**
 * Started when the admin drops out: if the admin has not come back online after a while, the
 * circle has ended for this user.
 */
class LiveHostLeftCoroutine(private val controller: LiveCallController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the coroutine is cancelled during the 30-second wait, no check is made.
        delay(HOST_WAIT_MILLIS)
        val state = controller.stateFlow.value as LiveState
        // Leaves only while some admin is still marked Reconnecting; an admin back Online, or no
        // longer listed, keeps the user in.
        if (state.participants.any { it.isAdmin && it.status == ConnectionState.Reconnecting }) {
            controller.leaveSession()
        }
    }

    companion object {
        const val HOST_WAIT_MILLIS = 30_000L
    }
}

/** Writes the audio call's connection state into the live state. */
class CallStatusTask(
    private val controller: LiveCallController,
    private val status: CallConnectionState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // update retries if another write lands at the same moment, so the status does not
        // overwrite a concurrent change.
        controller.stateFlow.update { (it as LiveState).withStatus(status) }
    }
}

/** Mode 0: the user came online in the channel; any other mode: the user left it. */
class PresenceUpdateBlock(
    private val controller: LiveCallController,
    private val userId: String,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.updateParticipantStatus(userId, mode.toInt() == 0)
    }
}

/** Tells the server the user left the text's session; a failure is ignored. */
class LeaveSessionTask(
    private val controller: LiveCallController,
    private val text: SacredText,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            executeCall { controller.apiClient.api.leaveSession(text.textId) }
        }
    }
}

/**
 * Applies a channel message to the local participant state. `direct` (a message on the user's own
 * channel) only suppresses the join alert sound; the participant list is still updated and replies
 * are still sent.
 */
class LiveEventTask(
    private val controller: LiveCallController,
    private val event: LiveMessage,
    private val message: MessageEvent,
    private val direct: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null publisher becomes "", which never equals a real self id in the removal check.
        val publisherId = message.publisherId ?: ""
        val state = controller.stateFlow
        // Without a local participant, no event is applied.
        val self = (state.value as LiveState).self ?: return
        val selfId = self.userId
        when (event) {
            is AddMessage -> {
                val participant = event.participant
                val participantId = participant.userId
                // Our own join echo is ignored.
                if (participantId != selfId) {
                    // Only an admin's device plays the alert.
                    if (!direct && self.isAdmin) {
                        try {
                            // A failure to create or play the alert is swallowed so it cannot stop
                            // the state update.
                            val player = MediaPlayer.create(controller.application, R.raw.live_alert)
                            // MediaPlayer.create returns null when the sound cannot be prepared,
                            // and playback is then skipped.
                            if (player != null) {
                                // The player releases itself once playback finishes.
                                player.setOnCompletionListener { it.release() }
                                player.start()
                            }
                        } catch (e: Throwable) {
                        }
                    }
                    // Computed before the upsert, which would otherwise always make the
                    // participant present.
                    val isNew = (state.value as LiveState).participants.none { it.userId == participantId }
                    // Example: B joins a circle holding A. A upserts B and, since B is new, sends
                    // B its add directly. B, seeing A for the first time, replies once. A already
                    // has B, so the exchange stops there.
                    controller.upsertParticipant(participant)
                    // Only a first-time joiner is sent our description, directly on a user channel
                    // to their id.
                    if (isNew) {
                        sendTo(participantId, ChatMessageCodec.buildAddMessage(self, true))
                    }
                }
            }
            is RemoveMessage -> controller.removeParticipant(event.userId)
            is AdminRemoveMessage -> {
                val userId = event.userId
                // Our own removal makes us leave only when someone else published it. A removal we
                // published is handled as a list removal.
                if (userId == selfId && publisherId != selfId) {
                    controller.leaveSession()
                } else {
                    controller.removeParticipant(userId)
                }
            }
            is UpdateMessage -> state.update { value ->
                val current = value as LiveState
                // Every entry with the id gets the change. When the id is ours, self changes too,
                // which keeps self and our entry in step.
                val participants = current.participants.map {
                    if (it.userId == event.userId) it.withChange(event.change) else it
                }
                current.copy(
                    self = if (event.userId == selfId) self.withChange(event.change) else current.self,
                    participants = participants,
                )
            }
            is RejoinMessage -> {
                val participant = event.participant
                // Unlike a join, a rejoin always gets our description back, new or not.
                controller.upsertParticipant(participant)
                sendTo(participant.userId, ChatMessageCodec.buildAddMessage(self, true))
            }
            is BlockSelectionMessage -> state.update { (it as LiveState).copy(currentVerse = event.verse) }
            is ChangeRoleMessage -> if (event.userId == selfId) {
                // The tone is best effort: a failure to create or play it is swallowed, and the
                // promotion below still runs.
                try {
                    val generator = ToneGenerator(AudioManager.STREAM_NOTIFICATION, 80)
                    // The tone lasts 200 ms; the generator is released 300 ms later, after the
                    // tone has ended.
                    generator.startTone(ToneGenerator.TONE_PROP_ACK, 200)
                    // Release happens in a separate coroutine on the controller scope, so this
                    // handler does not wait for the tone.
                    controller.scope.launch {
                        delay(300)
                        generator.release()
                    }
                } catch (e: Throwable) {
                }
                // Promotion switches this client to the host role before anyone else is told.
                controller.setUserRole(ClientRole.Host, true)
                // The update publishes hand false, mic true and role host, which every other
                // client applies through UpdateMessage.
                controller.publishMessage(
                    ChatMessageCodec.buildUpdateMessage(selfId, mapOf("hand" to false, "mic" to true, "role" to "host"))
                )
            }
            is AdminToggleMicMessage -> {
                val enabled = event.enabled
                // Only the named user acts; the others learn of the change from the update message
                // it publishes.
                if (event.userId == selfId) {
                    // The mute flag is the inverse of `enabled`.
                    controller.rtcEngine?.muteLocalAudioStream(!enabled)
                    controller.updateParticipants { it.withMic(enabled) }
                    controller.publishMessage(ChatMessageCodec.buildUpdateMessage(selfId, mapOf("mic" to enabled)))
                }
            }
            is AdminToggleHandMessage -> if (event.userId == selfId) {
                // The reverse of promotion: the audience role, then an update with hand and mic
                // off and role audience.
                controller.setUserRole(ClientRole.Audience, false)
                controller.publishMessage(
                    ChatMessageCodec.buildUpdateMessage(selfId, mapOf("hand" to false, "mic" to false, "role" to "audience"))
                )
            }
        }
    }

    private fun sendTo(userId: String, text: String) {
        // Before the client exists, the reply is dropped.
        val client = controller.rtmClient ?: return
        val options = PublishOptions()
        // The USER channel type sends to the user id itself rather than to the text's channel; no
        // result callback is passed.
        options.setChannelType(RtmConstants.RtmChannelType.USER)
        client.publish(userId, text, options, null)
    }
}

/** Phone calls (API 31+): the user is on a call while the phone is not idle. */
class CallStateCallback(private val controller: LiveCallController) : TelephonyCallback(), TelephonyCallback.CallStateListener {
    override fun onCallStateChanged(state: Int) {
        // Ringing and off-hook both count as on a call; only idle clears it.
        controller.setOnCall(state != TelephonyManager.CALL_STATE_IDLE)
    }
}

/** Phone calls before API 31. */
@Suppress("DEPRECATION")
class CallStateListener(private val controller: LiveCallController) : PhoneStateListener() {
    @Deprecated("Deprecated in Java")
    override fun onCallStateChanged(state: Int, phoneNumber: String?) {
        // Same rule as CallStateCallback, for older platform versions.
        controller.setOnCall(state != TelephonyManager.CALL_STATE_IDLE)
    }
}

/** Stops watching phone calls: kind 11 a TelephonyCallback, kind 12 a PhoneStateListener. */
class ListenerRelease(
    private val manager: TelephonyManager,
    private val listener: Any,
    private val kind: Byte,
) : Runnable {
    @Suppress("DEPRECATION")
    override fun run() {
        // The kind must match how the listener was registered; every kind but 11 is treated as a
        // PhoneStateListener.
        if (kind.toInt() == 11) {
            manager.unregisterTelephonyCallback(listener as TelephonyCallback)
        } else {
            // Listening for LISTEN_NONE is how a PhoneStateListener is unregistered.
            manager.listen(listener as PhoneStateListener, PhoneStateListener.LISTEN_NONE)
        }
    }
}

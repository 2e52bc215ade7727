package unnamed;

import android.content.Intent;

import com.jaltenex.misbah.MisbahApplication;
import com.jaltenex.misbah.core.model.SacredText;
import com.jaltenex.misbah.core.model.User;
import com.jaltenex.misbah.feature.live.LiveCircleService;
import com.getmisbah.R;

import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.RtcEngine;
import io.agora.rtm.PublishOptions;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Runs one live session at a time. It keeps the session, self and participant list in stateFlow,
 * sends session commands through signalingClient, and carries channel messages and audio over
 * rtmClient and rtcEngine.
 */
public final class LiveCallController {

    private static final CallControllerCompanion Companion = new CallControllerCompanion();

    public final x53 stateFlow;
    public final MisbahApplication application;
    public final SessionClient sessionRepository;
    public final SignalingClient signalingClient;
    public final m30 scope;

    public final wl2 state;
    public RtmClient rtmClient;
    public RtcEngine rtcEngine;
    public n53 heartbeatJob;
    public n53 syncJob;
    public ActionRunnable timer;
    public long sessionStartMillis;
    public User currentUser;
    public final AgoraEventHandler rtcEventListener;
    public final RtmEventHandler rtmEventListener;

    public LiveCallController(MisbahApplication application, SessionClient sessionRepository,
                              SignalingClient signalingClient, m30 scope) {
        this.application = application;
        this.sessionRepository = sessionRepository;
        this.signalingClient = signalingClient;
        this.scope = scope;
        this.stateFlow = fu1.M(new LiveState(null, null, 1023));
        this.state = fp.o(this.stateFlow);
        this.signalingClient.sessionCallback = new SessionCallback(this, (byte) 20);
        this.signalingClient.clientCallback = new ClientCallback(this, (byte) 0);
        this.signalingClient.presenceCallback = new ClientCallback(this, (byte) 1);
        this.rtcEventListener = new AgoraEventHandler(this);
        this.rtmEventListener = new RtmEventHandler(this);
    }

    /**
     * Returns early when the same text is already joined or connecting. Any other open session is
     * left first. If no app id is configured, only an error message is set. currentUser is stored
     * before the join task starts so leaveSession can send the user id later.
     */
    public final void joinSession(SacredText sacredText, User user) {
        sacredText.getClass();
        x53 mutableStateFlow = this.stateFlow;
        SacredText current = ((LiveState) mutableStateFlow.getValue()).text;
        // With no current text, null is compared to sacredText.textId, so the early return cannot
        // trigger.
        if (gb1.Y((current != null ? current.textId : null), sacredText.textId)) {
            boolean joined = ((LiveState) mutableStateFlow.getValue()).joined;
            if (joined || ((LiveState) mutableStateFlow.getValue()).connecting) {
                return;
            }
        }
        // Leaving first releases the previous clients and resets state before the new text is
        // written.
        if (((LiveState) mutableStateFlow.getValue()).text != null) {
            leaveSession();
        }
        String appId = AppConfig.AGORA_APP_ID;
        // When s63.f0 accepts the app id, the join stops here with the not-configured message and
        // no clients are created.
        if (s63.f0(appId)) {
            LocaleFormatter localeFormatter = LocaleFormatter.instance;
            mutableStateFlow.j(null, new LiveState(null, LocaleFormatter.format(R.string.live_not_configured), 895));
            return;
        }
        this.currentUser = user;
        mutableStateFlow.j(null, new LiveState(sacredText, null, 764));
        JoinSessionTask task = new JoinSessionTask(this, sacredText, user, null, (byte) 4);
        lj3.N(this.scope, null, task, 3);
    }

    /**
     * Does nothing without a current text. The server and channel peers are told first, while text
     * and rtmClient are still set. publishMessage needs both, and releaseResources and the final
     * reset clear them.
     */
    public final void leaveSession() {
        x53 mutableStateFlow = this.stateFlow;
        SacredText text = ((LiveState) mutableStateFlow.getValue()).text;
        if (text == null) {
            return;
        }
        Participant self = ((LiveState) mutableStateFlow.getValue()).self;
        User user = this.currentUser;
        String id = user != null ? user.id : null;
        if (id != null) {
            Object[] newArray = new Object[2];
            newArray[0] = text.textId;
            newArray[1] = id;
            SignalingClient signalingClient = this.signalingClient;
            signalingClient.sessionClient.sendCommand("delFromSession", newArray);
        }
        if (self != null) {
            String userId = self.userId;
            userId.getClass();
            boolean isAdmin = self.isAdmin;
            // Admins send "admin-remove", others "remove", joined to the id by "|:|", e.g.
            // "remove|:|u1".
            String command = (isAdmin ? "admin-" : "") + "remove";
            publishMessage(command + "|:|" + userId);
        }

        // The task gets the text captured above, because state no longer holds it after the reset
        // below.
        PagedVersesCoroutine task = new PagedVersesCoroutine(this, text, null, (byte) 18);
        lj3.N(this.scope, null, task, 3);
        releaseResources();
        mutableStateFlow.j(null, new LiveState(null, null, 1023));
    }

    /**
     * Does nothing without a self participant or when onCall is unchanged. Local state is updated
     * before the change is broadcast.
     */
    public final void setOnCall(boolean onCall) {
        Participant self = ((LiveState) this.stateFlow.getValue()).self;
        if (self == null || self.onCall == onCall) {
            return;
        }
        updateParticipants(new MuteAction((byte) 1, onCall));
        String userId = self.userId;
        Map update = Collections.singletonMap("onCall", onCall);
        update.getClass();
        publishMessage(ChatMessageCodec.buildUpdateMessage(userId, update));
    }

    /**
     * Acts only for a user already in the list. Coming online marks them Online. An admin going
     * offline is kept as Reconnecting and a new syncJob is started. Any other user going offline
     * is removed.
     */
    public final void updateParticipantStatus(String userId, boolean online) {
        x53 mutableStateFlow = this.stateFlow;
        Iterator it = ((LiveState) mutableStateFlow.getValue()).participants.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (gb1.Y(((Participant) next).userId, userId)) {
                    Participant found = (Participant) next;
                    if (found != null) {
                        if (online) {
                            // An online report passes the syncJob started for an earlier admin
                            // drop to d before marking Online.
                            hc1 job = this.syncJob;
                            if (job != null) {
                                job.d(null);
                            }
                            // Rebuilt from the latest value on each pass until h returns true.
                            // Order and size are kept and only the matching entry changes.
                            while (true) {
                                Object value = mutableStateFlow.getValue();
                                LiveState current = (LiveState) value;
                                Iterable participants = current.participants;
                                ArrayList updated = new ArrayList<>(pv.Z(participants, 10));
                                Iterator it2 = participants.iterator();
                                while (it2.hasNext()) {
                                    Participant item = (Participant) it2.next();
                                    if (gb1.Y(item.userId, userId)) {
                                        item = Participant.copy(item, null, null, false, false, false, false, null, false, false, 0L, ConnectionState.Online, 2047);
                                    }
                                    updated.add(item);
                                }
                                LiveState building = LiveState.copy(current, null, null, updated, null, false, null, null, 1007);
                                if (mutableStateFlow.h(value, building)) {
                                    return;
                                }
                            }
                        }
                        // An admin is not removed on going offline, so its entry stays visible
                        // while syncJob runs.
                        if (found.isAdmin) {
                            while (true) {
                                Object value = mutableStateFlow.getValue();
                                LiveState current = (LiveState) value;
                                Iterable participants = current.participants;
                                ArrayList updated = new ArrayList<>(pv.Z(participants, 10));
                                Iterator it2 = participants.iterator();
                                while (it2.hasNext()) {
                                    Participant participant = (Participant) it2.next();
                                    if (gb1.Y(participant.userId, userId)) {
                                        participant = Participant.copy(participant, null, null, false, false, false, false, null, false, false, 0L, ConnectionState.Reconnecting, 2047);
                                    }
                                    updated.add(participant);
                                }
                                LiveState building = LiveState.copy(current, null, null, updated, null, false, null, null, 1007);
                                if (mutableStateFlow.h(value, building)) {
                                    break;
                                }
                            }
                            // Only one syncJob is kept: the previous one goes to d before it is
                            // replaced.
                            hc1 job = this.syncJob;
                            if (job != null) {
                                job.d(null);
                            }
                            LiveHostLeftCoroutine coroutine = new LiveHostLeftCoroutine(this, null, (byte) 1);
                            this.syncJob = lj3.N(this.scope, null, coroutine, 3);
                            return;
                        }
                        SacredText text = ((LiveState) mutableStateFlow.getValue()).text;
                        Participant self = ((LiveState) mutableStateFlow.getValue()).self;
                        // Only an admin client reports the departure to the server. Non-admin
                        // clients just drop the entry locally.
                        if (self != null && self.isAdmin && text != null) {
                            Object[] newArray = new Object[2];
                            newArray[0] = text.textId;
                            newArray[1] = userId;
                            SignalingClient signalingClient = this.signalingClient;
                            signalingClient.sessionClient.sendCommand("delFromSession", newArray);
                        }
                        removeParticipant(userId);
                        return;
                    }
                }
            } else {
                return;
            }
        }
    }

    /**
     * The channel name is the current text id. With no client or no session the message is dropped
     * silently.
     */
    public final void publishMessage(String message) {
        SacredText text = ((LiveState) this.stateFlow.getValue()).text;
        String id = text != null ? text.textId : null;
        RtmConstants.RtmChannelType type = RtmConstants.RtmChannelType.MESSAGE;
        RtmClient client = this.rtmClient;
        if (client == null || id == null) {
            return;
        }
        PublishOptions options = new PublishOptions();
        options.setChannelType(type);
        client.publish(id, message, options, null);
    }

    /**
     * Removes every entry with this id. An unknown id still writes back an unchanged copy.
     */
    public final void removeParticipant(String userId) {
        x53 mutableStateFlow = this.stateFlow;
        LiveState current;
        do {
            Object value = mutableStateFlow.getValue();
            current = (LiveState) value;
            Iterable participants = current.participants;
            ArrayList remaining = new ArrayList<>();
            Iterator it = participants.iterator();
            while (it.hasNext()) {
                Participant participant = (Participant) it.next();
                if (!gb1.Y(((Participant) participant).userId, userId)) {
                    remaining.add(participant);
                }
            }
            LiveState building = LiveState.copy(current, null, null, remaining, null, false, null, null, 1007);
            if (mutableStateFlow.h(value, building)) {
                return;
            }
        } while (true);
    }

    /**
     * Sends nothing unless there is a session, a current user and a user id.
     */
    public final void requestUserList() {
        SacredText text = ((LiveState) this.stateFlow.getValue()).text;
        if (text == null) {
            return;
        }
        User user = this.currentUser;
        if (user == null) {
            return;
        }
        String id = user.id;
        if (id == null) {
            return;
        }

        Object[] newArray = new Object[2];
        newArray[0] = text.textId;
        newArray[1] = id;

        SignalingClient signalingClient = this.signalingClient;
        signalingClient.sessionClient.sendCommand("userList", newArray);
    }

    /**
     * Host maps to role 1 and publishes the microphone. Any other role maps to 2 and stops
     * publishing. muteLocalAudioStream(!micOn) lets a host stay muted. The local participant is
     * updated even when no engine exists.
     */
    public final void setUserRole(ClientRole clientRole, boolean micOn) {
        RtcEngine rtcEngine = this.rtcEngine;
        ClientRole host = ClientRole.Host;
        if (rtcEngine != null) {
            rtcEngine.setClientRole(clientRole == host ? 1 : 2);
        }
        RtcEngine rtcEngine2 = this.rtcEngine;
        if (rtcEngine2 != null) {
            ChannelMediaOptions options = new ChannelMediaOptions();
            options.publishMicrophoneTrack = clientRole == host;
            options.clientRoleType = clientRole == host ? Integer.valueOf(1) : Integer.valueOf(2);
            rtcEngine2.updateChannelMediaOptions(options);
        }
        RtcEngine rtcEngine3 = this.rtcEngine;
        if (rtcEngine3 != null) {
            rtcEngine3.muteLocalAudioStream(!micOn);
        }
        updateParticipants(new RoleAction((byte) 0, clientRole, micOn));
    }

    /**
     * Can run when nothing was set up. Afterwards timer, rtmClient and rtcEngine are null. The
     * timer action runs once and is cleared so a second call cannot repeat it. RtcEngine.destroy
     * is called even when rtcEngine was null.
     */
    public final void releaseResources() {
        hc1 job = this.heartbeatJob;
        if (job != null) {
            job.d(null);
        }
        hc1 job2 = this.syncJob;
        if (job2 != null) {
            job2.d(null);
        }
        ActionRunnable actionRunnable = this.timer;
        if (actionRunnable != null) {
            actionRunnable.run();
        }
        this.timer = null;
        // The foreground service is stopped together with the clients, so it does not outlive the
        // session.
        application.stopService(new Intent(application, LiveCircleService.class));
        RtmClient rtmClient = this.rtmClient;
        if (rtmClient != null) {
            rtmClient.logout(null);
            RtmClient.release();
        }
        this.rtmClient = null;
        RtcEngine rtcEngine = this.rtcEngine;
        if (rtcEngine != null) {
            rtcEngine.leaveChannel();
        }
        this.rtcEngine = null;
        RtcEngine.destroy();
    }

    /**
     * For self, only a local participant flips its own mic, mutes the engine, updates state and
     * broadcasts "mic". For another user, only an admin acts. It sends a direct USER-channel
     * request for the opposite of that user's known micOn, e.g. "adminToggleMic|:|u2%true" when u2
     * is muted.
     */
    public final void toggleMic(Participant participant) {
        participant.getClass();
        String userId = participant.userId;
        Participant self = ((LiveState) this.stateFlow.getValue()).self;
        if (self == null) {
            return;
        }
        String selfId = self.userId;
        if (gb1.Y(userId, selfId)) {
            if (self.isLocal()) {
                boolean micOn = !self.micOn;
                RtcEngine rtcEngine = this.rtcEngine;
                if (rtcEngine != null) {
                    rtcEngine.muteLocalAudioStream(!micOn);
                }
                updateParticipants(new MuteAction((byte) 0, micOn));
                Map update = Collections.singletonMap("mic", micOn);
                update.getClass();
                publishMessage(ChatMessageCodec.buildUpdateMessage(selfId, update));
                return;
            }
            return;
        }
        if (self.isAdmin) {
            // Asks the other participant's client to switch its microphone to the requested state.
            String message = "adminToggleMic|:|" + userId + "%" + (!participant.micOn ? "true" : "false");
            RtmConstants.RtmChannelType type = RtmConstants.RtmChannelType.USER;
            RtmClient client = this.rtmClient;
            if (client != null) {
                PublishOptions options = new PublishOptions();
                options.setChannelType(type);
                // The channel name here is the target user id, so only that client receives the
                // request.
                client.publish(userId, message, options, null);
            }
        }
    }

    /**
     * Applies action.m to self. When it returns null, state is written back unchanged. A non-null
     * result replaces both self and the list entry with the same id, so the two stay consistent.
     */
    public final void updateParticipants(ix0 action) {
        x53 mutableStateFlow = this.stateFlow;
        LiveState current;
        while (true) {
            Object value = mutableStateFlow.getValue();
            current = (LiveState) value;
            Participant participant = current.self;
            if (participant != null) {
                Participant updatedSelf = (Participant) action.m(participant);
                if (updatedSelf != null) {
                    List participants = current.participants;
                    ArrayList updated = new ArrayList<>(pv.Z(participants, 10));
                    Iterator it = participants.iterator();
                    while (it.hasNext()) {
                        Participant item = (Participant) it.next();
                        if (gb1.Y(item.userId, updatedSelf.userId)) {
                            item = updatedSelf;
                        }
                        updated.add(item);
                    }
                    current = LiveState.copy(current, null, updatedSelf, updated, null, false, null, null, 999);
                }
            }
            if (mutableStateFlow.h(value, current)) {
                return;
            }
        }
    }

    /**
     * An existing entry with the same userId is replaced in place, keeping its position. Otherwise
     * the participant is added through ov.u0. Each pass rereads the latest value until h returns
     * true.
     */
    public final void upsertParticipant(Participant participant) {
        String userId = participant.userId;
        x53 mutableStateFlow = this.stateFlow;
        while (true) {
            Object value = mutableStateFlow.getValue();
            LiveState current = (LiveState) value;
            List items = current.participants;
            boolean has = false;
            // An empty list skips the scan, so has stays false and the participant is added.
            if (items == null || !items.isEmpty()) {
                Iterator it = items.iterator();
                while (true) {
                    if (it.hasNext()) {
                        if (gb1.Y(((Participant) it.next()).userId, userId)) {
                            has = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            LiveState building;
            List updating = current.participants;

            if (has) {
                ArrayList replaced = new ArrayList<>(pv.Z(updating, 10));
                Iterator it = updating.iterator();
                while (it.hasNext()) {
                    Participant item = (Participant) it.next();
                    if (gb1.Y(item.userId, userId)) {
                        item = participant;
                    }
                    replaced.add(item);
                }
                building = LiveState.copy(current, null, null, replaced, null, false, null, null, 1007);
            } else {
                updating = ov.u0(updating, participant);
                building = LiveState.copy(current, null, null, updating, null, false, null, null, 1007);
            }
            if (mutableStateFlow.h(value, building) == true) {
                return;
            }
        }
    }
}

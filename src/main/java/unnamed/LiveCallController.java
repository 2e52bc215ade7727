/*
 * Runs one live audio session tied to a sacred text, combining an RTM client for channel messages,
 * an RTC engine for audio and a signaling client for server-side session events. All session data
 * lives in a single LiveState held by stateFlow and exposed read-only as state, and every write
 * replaces the whole value, most through compareAndSet loops that rebuild the participant list
 * from the latest value. joinSession sets the connecting state and launches JoinSessionTask, while
 * leaveSession notifies the server and the channel, launches LeaveSessionTask, frees the clients
 * and resets the state. Signaling callbacks for session end, user lists and presence feed back
 * into these same methods.
 */
package unnamed;

import android.content.Intent;

import com.jaltenex.misbah.MisbahApplication;
import com.jaltenex.misbah.core.model.SacredText;
import com.jaltenex.misbah.core.model.User;
import com.jaltenex.misbah.core.network.ApiClient;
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
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class LiveCallController {

    /**
     * Single source of truth for the session; readers use state, and writers must replace the
     * value rather than mutate it so compareAndSet comparisons stay meaningful.
     */
    public final MutableStateFlow<LiveState> stateFlow;
    public final MisbahApplication application;
    public final ApiClient apiClient;
    public final SignalingClient signalingClient;
    public final CoroutineScope scope;

    public final StateFlow<LiveState> state;
    /**
     * Null whenever no session is active; publishMessage and toggleMic drop messages while it is
     * null.
     */
    public RtmClient rtmClient;
    public RtcEngine rtcEngine;
    public Job heartbeatJob;
    /**
     * Holds at most one coroutine, started when the admin goes offline; an online report, a newer
     * admin drop or releaseResources cancels it.
     */
    public Job syncJob;
    /**
     * Used as a one-shot cleanup action: releaseResources runs it once and then clears it.
     */
    public Runnable timer;
    public long localUid;
    /**
     * Set by joinSession and read for the user id sent with delFromSession and userList.
     */
    public User currentUser;
    public final AgoraEventHandler rtcEventListener;
    public final RtmEventHandler rtmEventListener;

    public LiveCallController(MisbahApplication application, ApiClient apiClient,
                              SignalingClient signalingClient, CoroutineScope scope) {
        this.application = application;
        this.apiClient = apiClient;
        this.signalingClient = signalingClient;
        this.scope = scope;
        this.stateFlow = StateFlowKt.MutableStateFlow(new LiveState());
        this.state = FlowKt.asStateFlow(this.stateFlow);
        // The three callbacks are wired in the constructor, so signaling events reach this
        // controller even before any join.
        this.signalingClient.sessionCallback = this::onSessionNotice;
        this.signalingClient.clientCallback = this::onUserList;
        this.signalingClient.presenceCallback = this::onPresenceNotice;
        this.rtcEventListener = new AgoraEventHandler(this);
        this.rtmEventListener = new RtmEventHandler(this);
    }

    /**
     * Joining a text that is already joined or still connecting returns at once, and joining a
     * different text first leaves the current one.
     */
    public final void joinSession(SacredText sacredText, User user) {
        MutableStateFlow stateFlow = this.stateFlow;
        SacredText current = ((LiveState) stateFlow.getValue()).text;
        // areEqual tolerates a null current text, so with no session the check fails and the join
        // goes on.
        if (Intrinsics.areEqual((current != null ? current.textId : null), sacredText.textId)) {
            boolean joined = ((LiveState) stateFlow.getValue()).joined;
            if (joined || ((LiveState) stateFlow.getValue()).connecting) {
                return;
            }
        }
        // Leaving first means the previous session's jobs, clients and service are released before
        // the new connect starts.
        if (((LiveState) stateFlow.getValue()).text != null) {
            leaveSession();
        }
        String appId = AppConfig.AGORA_APP_ID;
        // When the app id is blank, the join stops here with the not-configured message and no
        // clients are created.
        if (StringsKt.isBlank(appId)) {
            stateFlow.setValue(LiveState.failed(LocaleFormatter.getString(R.string.live_not_configured)));
            return;
        }
        this.currentUser = user;
        // Setting connecting before the launch makes a second call for the same text return early
        // while the task is still running.
        stateFlow.setValue(LiveState.connecting(sacredText));
        JoinSessionTask task = new JoinSessionTask(this, sacredText, user, (byte) 4);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
    }

    /**
     * Does nothing without an active text; otherwise tells the server and the channel the user
     * left, then tears everything down.
     */
    public final void leaveSession() {
        MutableStateFlow stateFlow = this.stateFlow;
        SacredText text = ((LiveState) stateFlow.getValue()).text;
        if (text == null) {
            return;
        }
        Participant self = ((LiveState) stateFlow.getValue()).self;
        User user = this.currentUser;
        String id = user != null ? user.id : null;
        if (id != null) {
            Object[] args = new Object[2];
            args[0] = text.textId;
            args[1] = id;
            SignalingClient signalingClient = this.signalingClient;
            signalingClient.emit("delFromSession", args);
        }
        // The remove message must be published before releaseResources nulls rtmClient, or
        // publishMessage would drop it; an admin sends e.g. "admin-remove|:|u1", anyone else
        // "remove|:|u1".
        if (self != null) {
            String userId = self.userId;
            boolean isAdmin = self.isAdmin;
            String command = (isAdmin ? "admin-" : "") + "remove";
            publishMessage(command + "|:|" + userId);
        }

        // The task gets the text captured above, because the state is reset to an empty LiveState
        // two lines later.
        LeaveSessionTask task = new LeaveSessionTask(this, text);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
        releaseResources();
        stateFlow.setValue(new LiveState());
    }

    /**
     * Skips when there is no self or the flag already matches; otherwise changes the local self
     * first, then broadcasts an update carrying only the onCall key.
     */
    public final void setOnCall(boolean onCall) {
        Participant self = ((LiveState) this.stateFlow.getValue()).self;
        if (self == null || self.onCall == onCall) {
            return;
        }
        updateParticipants(p -> p.withOnCall(onCall));
        String userId = self.userId;
        Map update = Collections.singletonMap("onCall", onCall);
        publishMessage(ChatMessageCodec.buildUpdateMessage(userId, update));
    }

    /**
     * Raises or lowers the user's own hand, like setOnCall: local state first, then the broadcast.
     */
    public final void setHand(boolean hand) {
        Participant self = ((LiveState) this.stateFlow.getValue()).self;
        if (self == null || self.hand == hand) {
            return;
        }
        updateParticipants(p -> p.withHand(hand));
        publishMessage(ChatMessageCodec.buildUpdateMessage(self.userId, Collections.singletonMap("hand", hand)));
    }

    /**
     * Looks the user up in the current list and does nothing if they are absent; an online report
     * marks them Online, an offline admin is marked Reconnecting and gets a fresh syncJob, and any
     * other offline user is removed.
     */
    public final void updateParticipantStatus(String userId, boolean online) {
        MutableStateFlow stateFlow = this.stateFlow;
        Iterator it = ((LiveState) stateFlow.getValue()).participants.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (Intrinsics.areEqual(((Participant) next).userId, userId)) {
                    Participant found = (Participant) next;
                    if (found != null) {
                        if (online) {
                            // An online report cancels the syncJob started for an earlier admin
                            // drop before marking Online.
                            Job job = this.syncJob;
                            if (job != null) {
                                job.cancel((CancellationException) null);
                            }
                            // Rebuilt from the latest value on each pass until compareAndSet
                            // succeeds.
                            // Order and size are kept and only the matching entry changes.
                            while (true) {
                                Object value = stateFlow.getValue();
                                LiveState current = (LiveState) value;
                                Iterable participants = current.participants;
                                ArrayList updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(participants, 10));
                                Iterator it2 = participants.iterator();
                                while (it2.hasNext()) {
                                    Participant item = (Participant) it2.next();
                                    if (Intrinsics.areEqual(item.userId, userId)) {
                                        item = item.withStatus(ConnectionState.Online);
                                    }
                                    updated.add(item);
                                }
                                LiveState building = current.withParticipants(updated);
                                if (stateFlow.compareAndSet(value, building)) {
                                    return;
                                }
                            }
                        }
                        // Reached only for an offline report, because the online branch always
                        // returns.
                        if (found.isAdmin) {
                            while (true) {
                                Object value = stateFlow.getValue();
                                LiveState current = (LiveState) value;
                                Iterable participants = current.participants;
                                ArrayList updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(participants, 10));
                                Iterator it2 = participants.iterator();
                                while (it2.hasNext()) {
                                    Participant participant = (Participant) it2.next();
                                    if (Intrinsics.areEqual(participant.userId, userId)) {
                                        participant = participant.withStatus(ConnectionState.Reconnecting);
                                    }
                                    updated.add(participant);
                                }
                                LiveState building = current.withParticipants(updated);
                                if (stateFlow.compareAndSet(value, building)) {
                                    break;
                                }
                            }
                            // Only one syncJob is kept: the previous one is cancelled before it is
                            // replaced.
                            Job job = this.syncJob;
                            if (job != null) {
                                job.cancel((CancellationException) null);
                            }
                            LiveHostLeftCoroutine coroutine = new LiveHostLeftCoroutine(this);
                            this.syncJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
                            return;
                        }
                        // For an offline non-admin, only a self that is admin asks the server to
                        // drop that user from the session; every client still removes the entry
                        // locally.
                        SacredText text = ((LiveState) stateFlow.getValue()).text;
                        Participant self = ((LiveState) stateFlow.getValue()).self;
                        if (self != null && self.isAdmin && text != null) {
                            Object[] args = new Object[2];
                            args[0] = text.textId;
                            args[1] = userId;
                            SignalingClient signalingClient = this.signalingClient;
                            signalingClient.emit("delFromSession", args);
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
     * The session's textId doubles as the channel name on the MESSAGE channel type; without a
     * client or a text the message is silently dropped.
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
     * Filters out every entry with this userId, so duplicates all go; if none match, the state is
     * rewritten with the same entries.
     */
    public final void removeParticipant(String userId) {
        MutableStateFlow stateFlow = this.stateFlow;
        LiveState current;
        do {
            Object value = stateFlow.getValue();
            current = (LiveState) value;
            Iterable participants = current.participants;
            ArrayList remaining = new ArrayList<>();
            Iterator it = participants.iterator();
            while (it.hasNext()) {
                Participant participant = (Participant) it.next();
                if (!Intrinsics.areEqual(((Participant) participant).userId, userId)) {
                    remaining.add(participant);
                }
            }
            LiveState building = current.withParticipants(remaining);
            if (stateFlow.compareAndSet(value, building)) {
                return;
            }
        } while (true);
    }

    /**
     * Sends "userList" with the textId and the current user's id, and quietly returns if the text,
     * the user or the user id is missing.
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

        Object[] args = new Object[2];
        args[0] = text.textId;
        args[1] = id;

        SignalingClient signalingClient = this.signalingClient;
        signalingClient.emit("userList", args);
    }

    /**
     * Host maps to role 1 and any other role to 2; only a host publishes its microphone track,
     * while muting follows micOn alone, e.g. Host with micOn false publishes a muted track.
     */
    public final void setUserRole(ClientRole clientRole, boolean micOn) {
        // rtcEngine is reread before each call, so if it is null the engine calls are skipped but
        // the local self is still updated.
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
        updateParticipants(p -> p.withRole(clientRole, micOn));
    }

    /**
     * Cancels both jobs and runs the cleanup action, then stops LiveCircleService, logs out and
     * releases RTM, and leaves the RTC channel.
     */
    public final void releaseResources() {
        Job heartbeatJob = this.heartbeatJob;
        if (heartbeatJob != null) {
            heartbeatJob.cancel((CancellationException) null);
        }
        Job syncJob = this.syncJob;
        if (syncJob != null) {
            syncJob.cancel((CancellationException) null);
        }
        Runnable timer = this.timer;
        if (timer != null) {
            timer.run();
        }
        // The references are nulled, so a second call skips logout and leaveChannel, though
        // RtcEngine.destroy still runs each time.
        this.timer = null;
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
     * On one's own entry it flips the mic only when canSpeak allows it; on someone else's entry
     * only an admin acts, and a non-admin's tap does nothing.
     */
    public final void toggleMic(Participant participant) {
        String userId = participant.userId;
        Participant self = ((LiveState) this.stateFlow.getValue()).self;
        if (self == null) {
            return;
        }
        String selfId = self.userId;
        if (Intrinsics.areEqual(userId, selfId)) {
            if (self.canSpeak()) {
                boolean micOn = !self.mic;
                RtcEngine rtcEngine = this.rtcEngine;
                if (rtcEngine != null) {
                    rtcEngine.muteLocalAudioStream(!micOn);
                }
                updateParticipants(p -> p.withMic(micOn));
                Map update = Collections.singletonMap("mic", micOn);
                publishMessage(ChatMessageCodec.buildUpdateMessage(selfId, update));
                return;
            }
            return;
        }
        if (self.isAdmin) {
            // Asks the other participant's client to switch its microphone to the requested state.
            String message = "adminToggleMic|:|" + userId + "%" + (!participant.mic ? "true" : "false");
            // The USER channel type targets the one participant whose id is the channel name, not
            // the whole session.
            RtmConstants.RtmChannelType type = RtmConstants.RtmChannelType.USER;
            RtmClient client = this.rtmClient;
            if (client != null) {
                PublishOptions options = new PublishOptions();
                options.setChannelType(type);
                client.publish(userId, message, options, null);
            }
        }
    }

    /**
     * Applies action to self. When it returns null, state is written back unchanged. A non-null
     * result replaces both self and the list entry with the same id, so the two stay consistent.
     */
    public final void updateParticipants(Function1<Participant, Participant> action) {
        MutableStateFlow stateFlow = this.stateFlow;
        LiveState current;
        while (true) {
            Object value = stateFlow.getValue();
            current = (LiveState) value;
            Participant participant = current.self;
            if (participant != null) {
                Participant updatedSelf = action.invoke(participant);
                if (updatedSelf != null) {
                    List participants = current.participants;
                    ArrayList updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(participants, 10));
                    Iterator it = participants.iterator();
                    while (it.hasNext()) {
                        Participant item = (Participant) it.next();
                        if (Intrinsics.areEqual(item.userId, updatedSelf.userId)) {
                            item = updatedSelf;
                        }
                        updated.add(item);
                    }
                    current = current.withSelf(updatedSelf, updated);
                }
            }
            // On a failed compareAndSet the loop rereads and calls action again, so action may run
            // several times and must not have side effects.
            if (stateFlow.compareAndSet(value, current)) {
                return;
            }
        }
    }

    /**
     * An existing entry with the same userId is replaced in place, keeping its position. Otherwise
     * the participant is appended. Each pass rereads the latest value until compareAndSet
     * succeeds.
     */
    public final void upsertParticipant(Participant participant) {
        String userId = participant.userId;
        MutableStateFlow stateFlow = this.stateFlow;
        while (true) {
            Object value = stateFlow.getValue();
            LiveState current = (LiveState) value;
            List items = current.participants;
            boolean has = false;
            if (items == null || !items.isEmpty()) {
                Iterator it = items.iterator();
                while (true) {
                    if (it.hasNext()) {
                        if (Intrinsics.areEqual(((Participant) it.next()).userId, userId)) {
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

            // Every entry with this userId is replaced by the same participant, so duplicates
            // collapse to identical entries.
            if (has) {
                ArrayList replaced = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(updating, 10));
                Iterator it = updating.iterator();
                while (it.hasNext()) {
                    Participant item = (Participant) it.next();
                    if (Intrinsics.areEqual(item.userId, userId)) {
                        item = participant;
                    }
                    replaced.add(item);
                }
                building = current.withParticipants(replaced);
            } else {
                // plus builds a new list, leaving current.participants unchanged for the
                // compareAndSet comparison.
                updating = CollectionsKt.plus(updating, participant);
                building = current.withParticipants(updating);
            }
            if (stateFlow.compareAndSet(value, building)) {
                return;
            }
        }
    }

    /**
     * The session's users as the signaling server lists them. Users already known from the channel
     * keep their entry; the others are added as the server describes them.
     */
    public final void onUserList(JsonElement data) {
        // data must be a JSON array of objects; getJsonArray and getJsonObject throw on any other
        // shape.
        for (JsonElement entry : JsonElementKt.getJsonArray(data)) {
            Participant participant = ChatMessageCodec.parseParticipant(JsonElementKt.getJsonObject(entry));
            LiveState current = this.stateFlow.getValue();
            // The state is reread for each entry, so entries are skipped when they cannot be
            // parsed, when no session text is set, or when the id is already present, including a
            // repeat within the same list.
            if (participant != null && current.text != null && CollectionsKt.none(current.participants, p -> Intrinsics.areEqual(p.userId, participant.userId))) {
                upsertParticipant(participant);
            }
        }
    }

    /** A user of the session came or went, as the signaling server saw it. */
    public final void onPresenceNotice(JsonElement data) {
        JsonObject notice = JsonElementKt.getJsonObject(data);
        JsonPrimitive userId = ChatMessageCodec.primitive(notice, "userId");
        if (userId != null) {
            // Only an explicit true counts as online; a missing or non-true value is treated as
            // offline, which removes the user or marks an admin Reconnecting.
            updateParticipantStatus(userId.getContent(), Boolean.TRUE.equals(ChatMessageCodec.readBoolean(notice, "online")));
        }
    }

    /** The server ended the session: the circle is over for this user too. */
    public final void onSessionNotice(JsonElement data) {
        // The payload is ignored; if the session was already left, leaveSession returns without
        // doing anything.
        leaveSession();
    }
}

/*
 * Turns RTC engine callbacks into updates on a LiveCallController. Volume reports rewrite each
 * participant's speaking flag in the controller's state flow. Connection-state codes, a successful
 * join and a token-expiry warning each launch a coroutine on the controller's scope. Errors are
 * only logged. The controller's stateFlow and scope are the state shared with the rest of the call
 * code, and the handler keeps nothing but the controller reference.
 */
package unnamed;

import android.util.Log;

import com.jaltenex.misbah.core.model.SacredText;

import io.agora.rtc2.IRtcEngineEventHandler;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AgoraEventHandler extends IRtcEngineEventHandler {
    public final LiveCallController controller;

    public AgoraEventHandler(LiveCallController controller) {
        this.controller = controller;
    }

    @Override // io.agora.rtc2.IRtcEngineEventHandler
    public final void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
        // A null report leaves the state untouched, so no one's speaking flag changes.
        if (speakers == null) {
            return;
        }
        LiveCallController liveCallController = this.controller;
        MutableStateFlow stateFlow = liveCallController.stateFlow;
        // Repeats until compareAndSet accepts the state built from the value read at the top of
        // this pass.
        // Each retry rebuilds the participant list from the latest value.
        while (true) {
            Object value = stateFlow.getValue();
            LiveState liveState = (LiveState) value;
            Iterable participants = liveState.participants;
            // Capacity matches the participant count, or 10 when the iterable has no known size.
            ArrayList updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(participants, 10));
            Iterator it = participants.iterator();
            while (it.hasNext()) {
                Participant participant = (Participant) it.next();
                int length = speakers.length;
                AudioVolumeInfo match;
                int index = 0;
                // Linear search for the first report whose uid resolves to this participant,
                // giving null when none does.
                while (true) {
                    if (index >= length) {
                        match = null;
                        break;
                    }
                    AudioVolumeInfo info = speakers[index];
                    int uid = info.uid;
                    // uid 0 stands for the local user
                    long speakerUid = uid == 0 ? liveCallController.localUid : uid & 0xFFFFFFFFL;
                    if (speakerUid == participant.uid) {
                        match = info;
                        break;
                    }
                    index++;
                }
                // A volume must exceed 20 to count, so exactly 20 is silent, and participants
                // absent from the report are marked not speaking.
                boolean speaking = match != null && match.volume > 20;
                updated.add(participant.withSpeaking(speaking));
            }
            if (stateFlow.compareAndSet(value, liveState.withParticipants(updated))) {
                return;
            }
        }
    }

    @Override // io.agora.rtc2.IRtcEngineEventHandler
    public final void onConnectionStateChanged(int state, int reason) {
        CallConnectionState status;
        // Only codes 2 to 5 map to a status; any other code, such as 1, returns early and changes
        // nothing.
        switch (state) {
            case 2:
                status = CallConnectionState.Connecting;
                break;
            case 3:
                status = CallConnectionState.Connected;
                break;
            case 4:
                status = CallConnectionState.Reconnecting;
                break;
            case 5:
                status = CallConnectionState.Failed;
                break;
            default:
                return;
        }
        LiveCallController liveCallController = this.controller;
        // The status is applied inside a coroutine on the controller's scope, so this callback
        // returns without waiting for it.
        BuildersKt.launch(liveCallController.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CallStatusTask(liveCallController, status));
    }

    @Override // io.agora.rtc2.IRtcEngineEventHandler
    public final void onError(int err) {
        Log.w("LiveSession", "rtc error " + err);
    }

    @Override // io.agora.rtc2.IRtcEngineEventHandler
    public final void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        LiveCallController liveCallController = this.controller;
        // The joined uid goes to the coroutine as the signed int the engine gave, together with
        // the variant byte 2.
        BuildersKt.launch(liveCallController.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionCoroutine(liveCallController, uid, (byte) 2));
    }

    @Override // io.agora.rtc2.IRtcEngineEventHandler
    public final void onTokenPrivilegeWillExpire(String token) {
        LiveCallController liveCallController = this.controller;
        // A JoinSessionTask starts only when the state holds a text. Otherwise the expiry
        // warning is dropped.
        SacredText sacredText = ((LiveState) liveCallController.stateFlow.getValue()).text;
        if (sacredText == null) {
            return;
        }
        BuildersKt.launch(liveCallController.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new JoinSessionTask(liveCallController, sacredText, null, (byte) 5));
    }
}

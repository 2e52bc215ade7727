/*
 * Runs as a coroutine body that invoke calls straight through to run without suspending. The
 * switch has only a default branch, which treats target as a LiveCallController and arg as the
 * local uid. That branch cancels any heartbeat job and records the uid. If the live state has a
 * text and a user is signed in, it then adds a local Participant to the state and announces it
 * over signaling. After that it starts the foreground service, registers a call-state listener
 * chosen by API level, and launches the RTM connect coroutine.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.jaltenex.misbah.MisbahApplication;
import com.jaltenex.misbah.core.model.SacredText;
import com.jaltenex.misbah.core.model.User;
import com.jaltenex.misbah.core.model.UserProfile;
import com.jaltenex.misbah.feature.live.LiveCircleService;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The task run when the RTC channel is joined (kind 2): it starts the live session on a
 * LiveCallController with the local uid in arg. It never suspends.
 */
public final class SessionCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Object target;
    public final int arg;
    /**
     * Every value of kind takes the same default branch.
     */
    public final byte kind;

    public SessionCoroutine(Object target, int arg, byte kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // The continuation is ignored and run is called at once.
        return run(Unit.INSTANCE);
    }

    public final Object run(Object result) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            default:
                final LiveCallController liveCallController = (LiveCallController) this.target;
                int uid = this.arg;
                final MisbahApplication application = liveCallController.application;
                final MutableStateFlow state = liveCallController.stateFlow;
                // Any earlier heartbeat job is cancelled before the new local uid is recorded.
                Job job = liveCallController.heartbeatJob;
                if (job != null) {
                    job.cancel((java.util.concurrent.CancellationException) null);
                }
                // Keeps the uid as an unsigned 32-bit value, so an int of -1 is stored as
                // 4294967295.
                liveCallController.localUid = uid & 4294967295L;
                SacredText sacredText = ((LiveState) state.getValue()).text;
                // With no text in the state, only the cancel and the uid store take effect.
                if (sacredText != null) {
                    String textId = sacredText.textId;
                    User user = liveCallController.currentUser;
                    // With no current user, nothing is joined, announced or registered.
                    if (user != null) {
                        UserProfile userProfile = user.profile;
                        // Comparing against TRUE makes a null isAdmin count as false.
                        boolean isHost = Intrinsics.areEqual(sacredText.isAdmin, Boolean.TRUE);
                        // isHost fills three flags and picks Host over Audience. The participant
                        // carries the unsigned local uid and starts Online.
                        Participant participant = new Participant(user.id, userProfile.getDisplayName(), userProfile.getImageUrl(), isHost, Intrinsics.areEqual(sacredText.isFollowing, Boolean.TRUE), isHost, false, isHost ? ClientRole.Host : ClientRole.Audience, false, false, liveCallController.localUid, ConnectionState.Online);
                        Object current;
                        LiveState updated;
                        // The copy is rebuilt from the latest value on each pass until
                        // compareAndSet succeeds.
                        do {
                            current = state.getValue();
                            updated = ((LiveState) current).joined(participant);
                        } while (!state.compareAndSet(current, updated));
                        SignalingClient signalingClient = liveCallController.signalingClient;
                        // The int cast sends the uid as 32 bits, so 4294967295 goes out as -1.
                        signalingClient.emit("addToSession", new Object[]{textId, user.id, isHost, (int) liveCallController.localUid});
                        String title = sacredText.displayName();
                        // a refused service start does not stop the session
                        try {
                            application.startForegroundService(new Intent(application, LiveCircleService.class).putExtra("title", title));
                        } catch (Throwable th) {
                        }
                        // A null manager skips call-state listening, but the RTM connect below
                        // still launches.
                        TelephonyManager telephonyManager = (TelephonyManager) application.getSystemService(TelephonyManager.class);
                        if (telephonyManager != null) {
                            // On API 31 and up, a callback is registered only when
                            // READ_PHONE_STATE is granted. Without it nothing is registered.
                            if (Build.VERSION.SDK_INT >= 31) {
                                if (application.checkSelfPermission("android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
                                    final CallStateCallback callStateCallback = new CallStateCallback(liveCallController);
                                    Object registration;
                                    try {
                                        Executor executor = application.getMainExecutor();
                                        // registration ends as Unit on success or the thrown
                                        // Throwable, so a failed registration leaves timer
                                        // unchanged.
                                        telephonyManager.registerTelephonyCallback(executor, callStateCallback);
                                        registration = unit;
                                    } catch (Throwable th) {
                                        registration = th;
                                    }
                                    if (!(registration instanceof Throwable)) {
                                        // timer is assigned a ListenerRelease holding the manager
                                        // and the callback.
                                        liveCallController.timer = new ListenerRelease(telephonyManager, callStateCallback, (byte) 11);
                                    }
                                }
                            } else {
                                // Below API 31 the listener is registered without a permission
                                // check, and failures are caught the same way.
                                final CallStateListener callStateListener = new CallStateListener(liveCallController);
                                Object registration;
                                try {
                                    telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
                                    registration = unit;
                                } catch (Throwable th2) {
                                    registration = th2;
                                }
                                if (!(registration instanceof Throwable)) {
                                    liveCallController.timer = new ListenerRelease(telephonyManager, callStateListener, (byte) 12);
                                }
                            }
                        }
                        // Launched in the controller's scope whether or not a call-state listener
                        // was registered.
                        BuildersKt.launch(liveCallController.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RtmConnectCoroutine(participant, liveCallController, textId));
                    }
                }
                return unit;
        }
    }
}

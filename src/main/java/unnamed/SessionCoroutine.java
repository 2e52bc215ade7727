package unnamed;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.telephony.TelephonyManager;

import com.jaltenex.misbah.MisbahApplication;
import com.jaltenex.misbah.core.model.SacredText;
import com.jaltenex.misbah.core.model.User;
import com.jaltenex.misbah.core.model.UserProfile;
import com.jaltenex.misbah.feature.live.LiveCircleService;

import java.util.concurrent.Executor;

/**
 * One suspend-lambda class with three bodies chosen by kind: 0 and 1 act on a list state with arg,
 * and 2 starts a live session on a LiveCallController.
 */
public final class SessionCoroutine extends g83 implements mx0 {
    public final Object target;
    public final int arg;
    public final byte kind;

    public SessionCoroutine(Object target, int arg, n30 continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Each run gets a fresh instance that keeps target, arg and kind. Any kind other than 0 or 1
     * takes the session body.
     */
    @Override
    public final n30 b(n30 continuation, Object obj) {
        byte b = this.kind;
        int i = this.arg;
        Object obj2 = this.target;
        switch (b) {
            case 0:
                return new SessionCoroutine((zh1) obj2, i, continuation, (byte) 0);
            case 1:
                return new SessionCoroutine((xj1) obj2, i, continuation, (byte) 1);
            default:
                return new SessionCoroutine((LiveCallController) obj2, i, continuation, (byte) 2);
        }
    }

    /**
     * Every branch builds a fresh instance, runs it once with the unit value and returns unit. No
     * branch of s returns anything else.
     */
    @Override
    public final Object h(Object obj, Object obj2) {
        byte b = this.kind;
        switch (b) {
            case 0:
                ru2 scrollScope = (ru2) obj;
                SessionCoroutine sessionCoroutine = (SessionCoroutine) b((n30) obj2, scrollScope);
                ll3 unit2 = ll3.a;
                sessionCoroutine.s(unit2);
                return unit2;
            case 1:
                ru2 scrollScope2 = (ru2) obj;
                SessionCoroutine sessionCoroutine2 = (SessionCoroutine) b((n30) obj2, scrollScope2);
                ll3 unit3 = ll3.a;
                sessionCoroutine2.s(unit3);
                return unit3;
            default:
                z40 coroutineScope = (z40) obj;
                SessionCoroutine sessionCoroutine3 = (SessionCoroutine) b((n30) obj2, coroutineScope);
                ll3 unit4 = ll3.a;
                sessionCoroutine3.s(unit4);
                return unit4;
        }
    }

    @Override
    public final Object s(Object obj) {
        ll3 unit = ll3.a;
        switch (this.kind) {
            case 0:
                v92.t(obj);
                zh1 listState = (zh1) this.target;
                int i = this.arg;
                sh1 scrollPosition = listState.d;
                // z is true only when the list already sits at item i with offset 0. The tracker
                // is reset only on a real move.
                boolean z = scrollPosition.b.h() == i && scrollPosition.c.h() == 0;
                mi1 tracker = listState.m;
                if (!z) {
                    tracker.d();
                    tracker.b = null;
                }
                // The offset is always 0, so item i is placed at its start.
                scrollPosition.a(i, 0);
                scrollPosition.e = null;
                gg1 remeasurement = listState.j;
                // The remeasure request is sent only when j holds a value.
                if (remeasurement != null) {
                    remeasurement.k();
                }
                return unit;
            case 1:
                v92.t(obj);
                ((xj1) this.target).m(this.arg);
                return unit;
            default:
                v92.t(obj);
                final LiveCallController liveCallController = (LiveCallController) this.target;
                int i2 = this.arg;
                final MisbahApplication application = liveCallController.application;
                final x53 state = liveCallController.stateFlow;
                // Any earlier heartbeat job is cancelled before the new start time is recorded.
                hc1 job = liveCallController.heartbeatJob;
                if (job != null) {
                    job.d(null);
                }
                // The mask reads arg as an unsigned 32-bit value, so -1 becomes 4294967295 rather
                // than staying negative.
                liveCallController.sessionStartMillis = i2 & 4294967295L;
                SacredText sacredText = ((LiveState) state.getValue()).text;
                // Nothing after this runs unless there is both a current text and a current user.
                if (sacredText != null) {
                    String str = sacredText.textId;
                    User user = liveCallController.currentUser;
                    if (user != null) {
                        UserProfile userProfile = user.profile;
                        boolean isHost = Equality.Y(sacredText.isAdmin, Boolean.TRUE);
                        // The host flag comes from isAdmin alone. Hosts get ClientRole.Host and
                        // everyone else gets Audience.
                        Participant participant = new Participant(user.id, userProfile.getDisplayName(), userProfile.getImageUrl(), isHost, Equality.Y(sacredText.isFollowing, Boolean.TRUE), isHost, false, isHost ? ClientRole.Host : ClientRole.Audience, false, false, liveCallController.sessionStartMillis, ConnectionState.Online);
                        Object current;
                        LiveState updated;
                        // The copy is rebuilt from the latest value on each pass until state.h
                        // returns true.
                        do {
                            current = state.getValue();
                            updated = LiveState.copy((LiveState) current, null, participant, lq.H(participant), null, false, null, CallStatus.Connected, 737);
                        } while (!state.h(current, updated));
                        SignalingClient signalingClient = liveCallController.signalingClient;
                        // The int cast sends the start time as 32 bits, so 4294967295 goes out as
                        // -1.
                        signalingClient.socket.f("addToSession", new Object[]{str, user.id, isHost, (int) liveCallController.sessionStartMillis});
                        String title = sacredText.displayName();
                        // a refused service start does not stop the session
                        try {
                            application.startForegroundService(new Intent(application, LiveCircleService.class).putExtra("title", title));
                        } catch (Throwable th) {
                        }
                        // Call-state watching is optional. If registration throws, timer is left
                        // as it was and the session goes on.
                        TelephonyManager telephonyManager = (TelephonyManager) application.getSystemService(TelephonyManager.class);
                        if (telephonyManager != null) {
                            // From API 31, registration needs READ_PHONE_STATE to be granted and
                            // goes through registerTelephonyCallback. Older releases use listen
                            // with mask 32, LISTEN_CALL_STATE.
                            if (Build.VERSION.SDK_INT >= 31) {
                                if (sq.r(application, "android.permission.READ_PHONE_STATE") == 0) {
                                    final CallStateCallback callStateCallback = new CallStateCallback(liveCallController);
                                    Object registration;
                                    try {
                                        Executor executor;
                                        if (Build.VERSION.SDK_INT >= 28) {
                                            executor = d30.e(application);
                                        } else {
                                            final Handler handler = new Handler(application.getMainLooper());
                                            executor = new p8(handler, (byte) 1);
                                        }
                                        telephonyManager.registerTelephonyCallback(executor, callStateCallback);
                                        registration = unit;
                                    } catch (Throwable th) {
                                        registration = new oq2(th);
                                    }
                                    // timer is replaced only after registration succeeded, and it
                                    // keeps the manager and callback together.
                                    if (!(registration instanceof oq2)) {
                                        liveCallController.timer = new ListenerRelease(telephonyManager, callStateCallback, (byte) 11);
                                    }
                                }
                            } else {
                                final CallStateListener callStateListener = new CallStateListener(liveCallController);
                                Object registration;
                                try {
                                    telephonyManager.listen(callStateListener, 32);
                                    registration = unit;
                                } catch (Throwable th2) {
                                    registration = new oq2(th2);
                                }
                                if (!(registration instanceof oq2)) {
                                    liveCallController.timer = new ListenerRelease(telephonyManager, callStateListener, (byte) 12);
                                }
                            }
                        }
                        // The RTM connect runs last on the controller's scope, after the state and
                        // the signaling call are done.
                        lj3.N(liveCallController.scope, null, new RtmConnectCoroutine(participant, liveCallController, str, null), 3);
                    }
                }
                return unit;
        }
    }
}

/*
 * Runs the live circle end to end on the signed-in admin's device, with a second RTM client and
 * RTC engine acting as another user's device in the same channel. The app's LiveCallController,
 * taken from the AppContainer, holds the session state, and the test reads it to compare the app's
 * own add message and to check that leaving clears the RTM client. Messages are plain strings of
 * the form command, "|:|", argument, built by ChatMessageCodec or matched as literals. The circle
 * also runs through LiveCircleService, and its foreground notification is used to reopen the
 * screen and to leave. The @After method leaves the session and disconnects the extra device so
 * the next test starts with no circle.
 */
package com.jaltenex.misbah.feature.live;

import static com.jaltenex.misbah.Screens.click;
import static com.jaltenex.misbah.Screens.find;
import static com.jaltenex.misbah.Screens.open;
import static com.jaltenex.misbah.Screens.shows;
import static com.jaltenex.misbah.Screens.tap;
import static com.jaltenex.misbah.TestServer.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.view.View;

import com.jaltenex.misbah.MainActivity;
import com.jaltenex.misbah.SignedIn;
import com.jaltenex.misbah.stub.server.LiveRoutesKt;

import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;
import io.agora.rtm.MessageEvent;
import io.agora.rtm.PublishOptions;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmConfig;
import io.agora.rtm.RtmEventListener;
import io.agora.rtm.SubscribeOptions;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.ChatMessageCodec;
import unnamed.ClientRole;
import unnamed.ConnectionState;
import unnamed.LiveCallController;
import unnamed.Participant;
import unnamed.AppContainer;

@RunWith(RobolectricTestRunner.class)
public class LiveCircleTest extends SignedIn {
    private RtmClient other;
    private RtcEngine otherAudio;

    @Test
    public void theAdminJoinsFromTheTextMeetsAnotherUserAndLeavesFromTheNotification() throws Exception {
        // The same controller instance the screens use, so its state and rtmClient reflect what
        // the UI did.
        LiveCallController live = AppContainer.of(RuntimeEnvironment.getApplication()).liveController;
        ActivityController<MainActivity> screen = open("text/b-dua");
        settleUntil(() -> shows(screen, "Join live circle") != null);
        tap(screen, "Join live circle");
        // Leaving before the join's calls come back leaves no channel joined: joining again works.
        tap(screen, "Leave");
        // The back press closes the screen that Leave ended on and returns to the text's screen.
        screen.get().onBackPressed();
        settleUntil(() -> shows(screen, "Join live circle") != null);
        tap(screen, "Join live circle");
        // Zahra is the text's admin: she joins as the circle's host, microphone on.
        settleUntil(() -> shows(screen, "Zahra Karimi") != null && shows(screen, "Host · Mic on") != null && live.rtmClient != null);

        // Another device in the circle: Ali comes in with a raised hand and gets Zahra's description back.
        List<String> received = new CopyOnWriteArrayList<>();
        other = RtmClient.createRemote(new RtmConfig.Builder("misbah-live", "u-ali").eventListener(new RtmEventListener() {
            @Override
            public void onMessageEvent(MessageEvent event) {
                received.add((String) event.getMessage().getData());
            }
        }).build());
        other.login("token", null);
        other.subscribe("b-dua", new SubscribeOptions(), null);
        // A listener entry whose numeric field 4242 matches the uid the second engine joins with
        // below.
        Participant ali = new Participant("u-ali", "Ali Hosseini", null, false, false, false, true, ClientRole.Audience, false, false, 4242L, ConnectionState.Online);
        other.publish("b-dua", ChatMessageCodec.buildAddMessage(ali, true), new PublishOptions(), null);
        settleUntil(() -> shows(screen, "Listener · Muted · Hand raised") != null);
        // Seeing Ali's add message, the app answers with its own add message for itself, built
        // from the controller's current self participant.
        assertTrue(received.contains(ChatMessageCodec.buildAddMessage(live.stateFlow.getValue().self, true)));

        // His row opens his profile; its button selects him for the admin's actions. The admin makes him a host; his app
        // answers with his new role, and his voice marks him speaking.
        tap(screen, "Ali Hosseini");
        settleUntil(() -> shows(screen, "Block") != null);
        screen.get().onBackPressed();
        settleUntil(() -> shows(screen, "Ali Hosseini") != null);
        select(screen, "Ali Hosseini");
        tap(screen, "Make host");
        // The admin's role change reaches the other device as command "changeRole" with the user
        // id as its argument.
        settleUntil(() -> received.contains("changeRole|:|u-ali"));
        // Ali's device confirms the change by publishing an update: hand down, mic on, role host.
        other.publish("b-dua", ChatMessageCodec.buildUpdateMessage("u-ali", Map.of("hand", false, "mic", true, "role", "host")), new PublishOptions(), null);
        otherAudio = RtcEngine.createRemote(new IRtcEngineEventHandler() {
        });
        ChannelMediaOptions options = new ChannelMediaOptions();
        // Role type 1 joins as a broadcaster, so the engine publishes its microphone track.
        options.clientRoleType = 1;
        options.publishMicrophoneTrack = true;
        otherAudio.joinChannel("token", "b-dua", 4242, options);
        // A nonzero recording volume from uid 4242 is what makes the app mark Ali as speaking.
        otherAudio.adjustRecordingSignalVolume(60);
        settleUntil(() -> shows(screen, "Host · Mic on · Speaking") != null);

        // Zahra asks Ali's app to mute him, mutes herself, then removes him.
        tap(screen, "Mute");
        // Muting another participant sends a request to their device; "%" separates the target id
        // from the new mic state.
        settleUntil(() -> received.contains("adminToggleMic|:|u-ali%false"));
        select(screen, "Zahra Karimi");
        tap(screen, "Mute");
        settleUntil(() -> shows(screen, "Host · Muted") != null);
        select(screen, "Ali Hosseini");
        tap(screen, "Remove");
        // The removal is sent to the channel as "admin-remove" with the removed user's id.
        settleUntil(() -> shows(screen, "Ali Hosseini") == null && received.contains("admin-remove|:|u-ali"));

        // The circle runs in the foreground service; its notification opens the live screen and offers Leave.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("Morning Supplication", started.getStringExtra("title"));
        LiveCircleService service = Robolectric.buildService(LiveCircleService.class, started).create().get();
        // Calling onStartCommand by hand posts the foreground notification, since the built
        // service is not started by the system.
        service.onStartCommand(started, 0, 1);
        Notification notification = shadowOf(service).getLastForegroundNotification();
        screen.destroy();
        // A fresh MainActivity built from the notification's content intent must open onto the
        // running circle.
        View reopened = Robolectric.buildActivity(MainActivity.class, shadowOf(notification.contentIntent).getSavedIntent()).setup().get().getWindow().getDecorView();
        settleUntil(() -> find(reopened, "Zahra Karimi") != null);
        assertEquals("Leave", notification.actions[0].title.toString());
        // Delivers the notification's Leave action to the service, which ends the session.
        service.onStartCommand(shadowOf(notification.actions[0].actionIntent).getSavedIntent(), 0, 2);
        settleUntil(() -> find(reopened, "You are not in a live circle.") != null);
        assertNull(live.rtmClient);
        // Leaving as the admin announces the admin's own removal to the channel.
        assertTrue(received.contains("admin-remove|:|u-zahra"));
    }

    @Test
    public void aReaderCannotOpenACircleNobodyHostsAndRetriesOrLeaves() throws Exception {
        // No session is open for this text, so a reader's join attempt reports the circle as not
        // live.
        ActivityController<MainActivity> screen = open("text/b-fatiha");
        settleUntil(() -> shows(screen, "Join live circle") != null);
        tap(screen, "Join live circle");
        settleUntil(() -> shows(screen, "This circle is not live") != null && shows(screen, "Retry") != null);
        tap(screen, "Retry");
        // After Retry fails again, the screen offers Leave instead of Retry.
        settleUntil(() -> shows(screen, "This circle is not live") != null && shows(screen, "Leave") != null);
        tap(screen, "Leave");
        settleUntil(() -> shows(screen, "You are not in a live circle.") != null);
    }

    @Test
    public void aReaderJoinsACircleAnotherDeviceHostsFromTheLiveScreen() throws Exception {
        // Opens a session on the server as another user, so the circle appears on the live screen
        // for this reader to join.
        LiveRoutesKt.openSession(server, "b-fatiha", "u-admin");
        ActivityController<MainActivity> screen = open("live");
        settleUntil(() -> shows(screen, "The Opening") != null);
        tap(screen, "The Opening");
        settleUntil(() -> shows(screen, "Zahra Karimi") != null && shows(screen, "Listener · Muted") != null);
    }

    /** Taps the button of the participant's row, which selects them for the actions. */
    private static void select(ActivityController<MainActivity> screen, String name) {
        // The name's grandparent is the participant row, and the row's "more" button selects that
        // participant.
        click(find((View) shows(screen, name).getParent().getParent(), "more"));
    }

    /** A circle left open (or another device left in it) would break the next test that joins one. */
    @After
    public void leaveTheCircle() {
        // Runs after every test, even a failing one, so no session or second device carries over
        // into the next test.
        AppContainer.of(RuntimeEnvironment.getApplication()).liveController.leaveSession();
        if (other != null) {
            other.logout(null);
        }
        if (otherAudio != null) {
            otherAudio.leaveChannel();
        }
    }
}

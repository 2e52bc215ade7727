package com.jaltenex.misbah.feature.live;

import static com.jaltenex.misbah.Screens.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.view.View;

import com.jaltenex.misbah.MainActivity;
import com.jaltenex.misbah.MisbahApplication;
import com.jaltenex.misbah.TestServer;
import com.jaltenex.misbah.core.model.SacredText;
import com.jaltenex.misbah.core.model.User;
import com.jaltenex.misbah.core.network.AuthResponse;
import com.jaltenex.misbah.core.network.MisbahJson;
import com.jaltenex.misbah.core.network.UsernameLoginBody;
import com.jaltenex.misbah.stub.server.ApiServer;

import io.agora.rtm.PublishOptions;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmConfig;
import io.agora.rtm.RtmEventListener;
import io.agora.rtm.SubscribeOptions;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.KSerializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ChatMessageCodec;
import unnamed.ClientRole;
import unnamed.ConnectionState;
import unnamed.LiveCallController;
import unnamed.LiveState;
import unnamed.Participant;
import unnamed.RepositoryRef;

@RunWith(RobolectricTestRunner.class)
public class LiveCircleTest {
    @Test
    public void theTextAdminOpensACircleMeetsAnotherUserAndLeavesFromTheNotification() throws Exception {
        ApiServer server = TestServer.start();
        MisbahApplication app = (MisbahApplication) RuntimeEnvironment.getApplication();
        RepositoryRef repo = RepositoryRef.of(app);
        AuthResponse auth = TestServer.call(c -> repo.api.loginWithUsername(new UsernameLoginBody("maryam", "salam123"), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repo.tokenStore.save(auth, c));
        User me = TestServer.call(c -> repo.api.me(c));
        SacredText text = (SacredText) MisbahJson.misbahJson.decodeFromString((KSerializer) SacredText.Companion.serializer(),
                "{\"_id\":\"b-fatiha\",\"name\":\"The Opening\",\"isAdmin\":true}");

        // Tokens come from the server; the channel join makes the user the circle's host.
        LiveCallController live = repo.liveController;
        live.joinSession(text, me);
        TestServer.settleUntil(() -> live.rtmClient != null && live.stateFlow.getValue().joined);
        LiveState state = live.stateFlow.getValue();
        assertEquals(ClientRole.Host, state.self.role);
        assertEquals(java.util.List.of(state.self), state.participants);

        // The circle runs in the foreground service, whose notification offers Leave.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals("The Opening", started.getStringExtra("title"));
        LiveCircleService service = Robolectric.buildService(LiveCircleService.class, started).create().get();
        service.onStartCommand(started, 0, 1);
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("Leave", notification.actions[0].title.toString());

        // Another device in the same circle announces its user on the text's channel.
        Participant ali = new Participant("u-ali", "Ali Hosseini", null, false, true, true, true, ClientRole.Host, false, true, 4242L, ConnectionState.Online);
        RtmClient other = RtmClient.createRemote(new RtmConfig.Builder("misbah-live", "u-ali").eventListener(new RtmEventListener() {}).build());
        other.login("token", null);
        other.subscribe("b-fatiha", new SubscribeOptions(), null);
        other.publish("b-fatiha", ChatMessageCodec.buildAddMessage(ali, true), new PublishOptions(), null);
        TestServer.settleUntil(() -> live.stateFlow.getValue().participants.size() == 2);
        assertEquals(ali, live.stateFlow.getValue().participants.get(1));

        // Tapping the notification opens the live screen, where the host mutes the microphone.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, shadowOf(notification.contentIntent).getSavedIntent()).setup().get();
        View root = activity.getWindow().getDecorView();
        TestServer.settleUntil(() -> find(root, "Ali Hosseini") != null && find(root, "Mute") != null);
        View mute = find(root, "Mute");
        while (!mute.isClickable()) {
            mute = (View) mute.getParent();
        }
        mute.performClick();
        TestServer.settleUntil(() -> find(root, "Unmute") != null);
        assertFalse(live.stateFlow.getValue().self.mic);

        service.onStartCommand(new Intent(app, LiveCircleService.class).setAction("com.jaltenex.misbah.LEAVE_LIVE"), 0, 2);
        assertNull(live.stateFlow.getValue().text);
        assertTrue(live.stateFlow.getValue().participants.isEmpty());
        assertNull(live.rtmClient);
        server.stop();
    }

}

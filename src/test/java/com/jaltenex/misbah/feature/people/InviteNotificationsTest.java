/*
 * Takes an invitation from sending to reading across two accounts in one app. The signed-in admin
 * sends the invite through the invite screen, and the test then logs in as the invitee through the
 * API and saves his tokens, so the next MainActivity opens as him. His badge, list and read state
 * are then checked against the server's store. A notification the server cannot list is added last
 * to make one page load fail, and is then removed to show that the next "Load more" asks for that
 * page again.
 */
package com.jaltenex.misbah.feature.people;

import static com.jaltenex.misbah.Screens.*;

import android.widget.EditText;

import com.jaltenex.misbah.SignedIn;
import com.jaltenex.misbah.MainActivity;
import com.jaltenex.misbah.TestServer;
import com.jaltenex.misbah.core.network.AuthResponse;
import com.jaltenex.misbah.core.network.UsernameLoginBody;
import com.jaltenex.misbah.stub.server.ApiServerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppContainer;

/**
 * Zahra invites Ali to a text; Ali's notifications tab is badged with the unread count; his notifications list the
 * invitation, mark it seen and reset the count, and the badge clears; a page that failed to load loads on the next try.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteNotificationsTest extends SignedIn {
    @Test
    public void anInvitationReachesTheInvitedUsersNotifications() throws Exception {
        // live=false opens the invite screen for a plain reading invitation.
        ActivityController<MainActivity> app = open("invite/b-fatiha?live=false");
        TestServer.settleUntil(() -> findField(app) != null);
        // Typing a username searches the users; the match shows by display name.
        findField(app).setText("ali");
        TestServer.settleUntil(() -> shows(app, "Ali Hosseini") != null);
        tap(app, "Ali Hosseini");
        tap(app, "Send");
        TestServer.settleUntil(() -> server.getStore().list("notifications").size() > 0);
        // The sender's activity is torn down before switching accounts, so none of its work runs
        // as the new user.
        app.pause().stop().destroy();

        AppContainer repo = AppContainer.of(RuntimeEnvironment.getApplication());
        // TestServer.call runs the suspending login call and returns its response.
        AuthResponse ali = TestServer.call(c -> repo.api.loginWithUsername(new UsernameLoginBody("ali", "salam123"), c));
        // Saving the tokens from a blocking coroutine makes the next screen start signed in as the
        // invitee.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repo.tokenStore.save(ali, c));
        ActivityController<MainActivity> inbox = open("home");
        // The notifications tab's badge shows the server's unread count.
        TestServer.settleUntil(() -> shows(inbox, "1") != null);
        tap(inbox, "Notifications");
        TestServer.settleUntil(() -> shows(inbox, "Zahra Karimi invited you to read The Opening") != null && shows(inbox, "now") != null);
        // Shown: the unread count is reset and the notification marked seen.
        TestServer.settleUntil(() -> server.getStore().byId("users", "u-ali").get("notificationsReadAt") != null
                && server.getStore().list("notifications").stream().allMatch(n -> "true".equals(ApiServerKt.str(n, "seen"))));
        // The next screen reads the count again: the badge is gone.
        tap(inbox, "Home");
        TestServer.settleUntil(() -> shows(inbox, "See all") != null && shows(inbox, "1") == null);

        // A page that fails to load (a notification the server cannot list) is asked for again by the next load.
        for (int i = 0; i < 10; i++) {
            // Ten extra notifications, all seen and each older than the invitation, so the list
            // needs more than one page. With i from 0 to 9 they differ only in their message and
            // creation day.
            TestServer.save(server, "notifications", "{\"_id\":\"n-old-" + i + "\",\"to\":\"u-ali\",\"who\":\"u-zahra\",\"message\":\"notice " + i + "\",\"seen\":true,\"createdAt\":\"2026-01-1" + i + "T00:00:00Z\"}");
        }
        // This notification has no "who" and no "seen" field, and it is the one the server cannot
        // list, so the page that holds it fails.
        JsonObject broken = TestServer.save(server, "notifications", "{\"_id\":\"n-broken\",\"to\":\"u-ali\",\"message\":\"broken\",\"createdAt\":\"2025-01-01T00:00:00Z\"}");
        tap(inbox, "Notifications");
        TestServer.settleUntil(() -> shows(inbox, "Load more") != null);
        tap(inbox, "Load more");
        // Lets the failing request finish before the broken record is removed, so that load really
        // fails.
        TestServer.settleCalls();
        server.getStore().list("notifications").remove(broken);
        // Keeps tapping "Load more" until the oldest of the ten notices shows, which takes the
        // failed page being asked for again.
        tapUntil(inbox, "Load more", () -> findPart(inbox.get().getWindow().getDecorView(), "notice 0") != null);
    }

    private static EditText findField(ActivityController<MainActivity> app) {
        return field(app.get().getWindow().getDecorView());
    }
}

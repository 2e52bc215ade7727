/*
 * Drives the community feed and a reflection's detail screen through MainActivity against the test
 * server, checking the server's store after each action. Each test seeds notes through
 * TestServer.save, opens a route and then polls with settleUntil until the expected text shows.
 * The helpers find the topmost window that shows a given text, so taps reach menus and dialogs
 * drawn over the activity, and they climb from a text view to its nearest clickable ancestor. Taps
 * use performClick, and the main looper is idled so the result is on screen before the next step.
 */
package com.jaltenex.misbah.feature.community;

import static com.jaltenex.misbah.Screens.*;
import static com.jaltenex.misbah.TestServer.settleUntil;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;

import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;

import com.jaltenex.misbah.MainActivity;
import com.jaltenex.misbah.SignedIn;
import com.jaltenex.misbah.TestServer;
import com.jaltenex.misbah.stub.server.ApiServerKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The community feed and a reflection's detail through MainActivity, as the signed-in reader "zahra". */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest extends SignedIn {
    /** The top window (a dialog or menu over the activity) that shows text, or null. */
    private static View topWindow(String text) {
        // The roots are walked from the last name back to the first, so the most recently added
        // window that shows the text wins. The isAttachedToWindow check skips windows that have
        // already been dismissed.
        String[] names = WindowManagerGlobal.getInstance().getViewRootNames();
        for (int i = names.length - 1; i >= 0; i--) {
            View root = WindowManagerGlobal.getInstance().getRootView(names[i]);
            if (root.isAttachedToWindow() && find(root, text) != null) {
                return root;
            }
        }
        return null;
    }

    /**
     * Climbs from a text view to the first clickable ancestor, such as a button or row. There must
     * be one: if there is none the loop reaches a null parent and fails.
     */
    private static View clickable(View view) {
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Clicks what the top window showing text shows, and lets the main looper settle. */
    private static void tapShown(String text) {
        clickable(find(topWindow(text), text)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into the window's field, then sends once the button is enabled. */
    private static void send(ActivityController<MainActivity> app, String text) throws InterruptedException {
        field(app.get().getWindow().getDecorView()).setText(text);
        // The Send button enables only after the typed text has reached the screen's state, so
        // tapping straight away could hit a disabled button.
        settleUntil(() -> clickable(shows(app, "Send")).isEnabled());
        tap(app, "Send");
    }

    @Test
    public void likesAReflectionThenCommentsOnIt() throws Exception {
        ActivityController<MainActivity> app = open("community");
        settleUntil(() -> shows(app, "Gratitude before asking.") != null);
        // The note is saved after the feed has loaded, so it can only appear once the feed
        // reloads. It is dated 15 days back, which the feed shows as "2 wk. ago".
        TestServer.save(server, "notes", "{\"_id\":\"n-admin-2\",\"user\":\"u-admin\",\"block\":\"fatiha-3\",\"text\":\"Patience is light.\",\"likes\":[],\"createdAt\":\"" + Instant.now().minus(15, ChronoUnit.DAYS) + "\"}");
        View root = app.get().getWindow().getDecorView(); // pulled down, the feed loads again
        // Eleven synthetic touch events make the pull: DOWN at step 0, MOVE for steps 1 to 9 and
        // UP at step 10. Each step moves 25 px down from one third of the height, 250 px in all.
        for (int i = 0; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(0, i, i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, root.getWidth() / 2f, root.getHeight() / 3f + i * 25, 0));
        }
        settleUntil(() -> shows(app, "Patience is light.") != null && shows(app, "2 wk. ago") != null);
        // Climbs from the reflection's text to the card view that also holds its Like button.
        View card = shows(app, "Gratitude before asking.");
        while (find(card, "Like") == null) {
            card = (View) card.getParent();
        }
        clickable(find(card, "Like")).performClick();
        // The card is copied into a final local so the polling lambdas can capture it.
        View liked = card;
        // After the tap, the card's button reads "Liked" and the count shows 1.
        settleUntil(() -> find(liked, "Liked") != null && find(liked, "1") != null);
        // The like is also checked on the server: the note's likes array must hold the signed-in
        // user's id.
        settleUntil(() -> String.valueOf(server.getStore().byId("notes", "n-admin-1").get("likes")).contains("u-zahra"));

        tap(app, "Gratitude before asking.");
        // The detail screen is ready once its comment field exists.
        settleUntil(() -> field(app.get().getWindow().getDecorView()) != null);
        send(app, "A reminder for me too.");
        // The EditText check excludes the field itself, which also holds the sent text until it is
        // cleared, so only the posted comment can satisfy the wait.
        settleUntil(() -> shows(app, "A reminder for me too.") != null && !(shows(app, "A reminder for me too.") instanceof EditText));
        assertNotNull(server.getStore().find("comments", c -> "A reminder for me too.".equals(ApiServerKt.str(c, "content"))));
    }

    /** The author's menu: edit saves the new text; delete asks first, then removes the reflection. */
    @Test
    public void theAuthorEditsThenDeletesTheirReflection() throws Exception {
        TestServer.save(server, "notes", "{\"_id\":\"n-zahra-1\",\"user\":\"u-zahra\",\"block\":\"fatiha-3\",\"text\":\"Mercy upon mercy.\",\"likes\":[],\"createdAt\":\"2026-12-03T08:00:00Z\"}");
        ActivityController<MainActivity> app = open("reflection/n-zahra-1");
        settleUntil(() -> shows(app, "Mercy upon mercy.") != null);
        tap(app, "More");
        // "Edit" is picked from the menu window that "More" opened, not from the activity.
        tapShown("Edit");
        settleUntil(() -> topWindow("Save") != null);
        // The edit field is looked up in the dialog that shows "Save", since the activity has its
        // own field.
        field(topWindow("Save")).setText("Mercy upon all.");
        tapShown("Save");
        settleUntil(() -> shows(app, "Mercy upon all.") != null && topWindow("Save") == null);
        assertNotNull(server.getStore().find("notes", n -> "Mercy upon all.".equals(ApiServerKt.str(n, "text"))));

        tap(app, "More");
        tapShown("Delete");
        // The confirmation dialog shows "Cancel", and its "Delete" button is then the topmost
        // window showing that text, so the second tapShown confirms the delete.
        settleUntil(() -> topWindow("Cancel") != null);
        tapShown("Delete");
        settleUntil(() -> server.getStore().byId("notes", "n-zahra-1") == null && topWindow("Cancel") == null);
    }

    /** A reply to a comment shows under it; the reflection's recitation plays once prepared, and pauses. */
    @Test
    public void repliesToACommentAndPlaysTheRecitation() throws Exception {
        // The note carries an audio file, which gives the detail screen a Play button.
        TestServer.save(server, "notes", "{\"_id\":\"n-ali-1\",\"user\":\"u-ali\",\"block\":\"fatiha-1\",\"text\":\"Every beginning starts with mercy.\",\"likes\":[],"
                + "\"file\":{\"path\":\"media/recitation.mp3\",\"type\":\"audio\"},\"createdAt\":\"2026-12-01T08:00:00Z\"}");
        // Registers the recitation's URL with the shadow media player: 60,000 ms long, with a
        // 1,000 ms preparation delay. Without it the player has no media to prepare.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.getBaseUrl() + "media/recitation.mp3"), new ShadowMediaPlayer.MediaInfo(60_000, 1_000));
        ActivityController<MainActivity> app = open("reflection/n-ali-1");
        settleUntil(() -> shows(app, "Beautifully put.") != null);
        tap(app, "Reply");
        assertNotNull(shows(app, "Replying to Maryam Sadr"));
        send(app, "Amen.");
        settleUntil(() -> shows(app, "Amen.") != null && shows(app, "Replying to Maryam Sadr") == null);
        // The reply must be stored with the replied-to comment, "c-1", as its parent.
        assertNotNull(server.getStore().find("comments", c -> "c-1".equals(ApiServerKt.str(c, "parent"))));

        tap(app, "Play");
        // A second tap while the player prepares waits for it; playing starts once it is prepared.
        tap(app, "Play");
        // While the player is still preparing, Play has not turned into Pause, even after the
        // second tap.
        assertNull(shows(app, "Pause"));
        // Idling the looper for one second covers the 1,000 ms preparation delay registered above.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settleUntil(() -> shows(app, "Pause") != null);
        tap(app, "Pause");
        assertNull(shows(app, "Pause"));
    }
}

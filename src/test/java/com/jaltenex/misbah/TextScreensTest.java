/*
 * Screen tests for texts as the signed-in reader: home, library paging and filters, search
 * requests delivered by intent, and the text detail screen. Each test opens a route, acts through
 * taps and dialogs, then waits with settleUntil for the screen or the server store to show the
 * change, because replies arrive from network threads. Helpers look inside the latest dialog or
 * popup window, which the activity's own window does not contain.
 */
package com.jaltenex.misbah;

import static com.jaltenex.misbah.Screens.*;
import static com.jaltenex.misbah.TestServer.call;
import static com.jaltenex.misbah.TestServer.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlinx.serialization.json.JsonObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppContainer;

@RunWith(RobolectricTestRunner.class)
public class TextScreensTest extends SignedIn {
    private AppContainer repo;

    @Before
    public void app() {
        // JUnit runs SignedIn.signIn first, so the container read here already holds the signed-in
        // session and the server's base URL.
        repo = AppContainer.of(RuntimeEnvironment.getApplication());
    }

    @Test
    public void homeContinuesTheCurrentTextAndSeesAllInTheLibrary() throws Exception {
        ActivityController<MainActivity> app = open("reader/b-sayings?resume=false");
        // findPart is used because the saying line carries more text after its label.
        settleUntil(() -> findPart(app.get().getWindow().getDecorView(), "Saying 1:") != null);
        tap(app, "Back");
        // Home must show Continue and The Opening at the same time.
        settleUntil(() -> shows(app, "Continue") != null && shows(app, "The Opening") != null);
        tap(app, "See all");
        settleUntil(() -> shows(app, "Search") != null && shows(app, "The Opening") != null);
        // Leaves the library with the system back action rather than a Back button.
        app.get().onBackPressed();
        settleUntil(() -> shows(app, "Continue") != null);
        tap(app, "Sayings of Wisdom");
        settleUntil(() -> findPart(app.get().getWindow().getDecorView(), "Saying 1:") != null);
    }

    @Test
    public void libraryPagesAndFiltersByOnlyMineLanguageAndType() throws Exception {
        ActivityController<MainActivity> app = open("library");
        settleUntil(() -> shows(app, "Sayings of Wisdom") != null);
        // Morning Supplication is not on the first page, so seeing it later proves that a further
        // page loaded.
        assertNull(shows(app, "Morning Supplication"));
        // A page that fails to load (a text the server cannot list) is asked for again by the next load.
        JsonObject broken = TestServer.save(server, "books", "{\"name\":\"Broken\"}");
        // This load meets the broken text and fails; settleCalls waits for the failed reply.
        tap(app, "Load more");
        TestServer.settleCalls();
        // Removing the broken text lets the repeated load succeed; tapUntil keeps tapping, because
        // the failure may surface only after this point.
        server.getStore().list("books").remove(broken);
        tapUntil(app, "Load more", () -> shows(app, "Morning Supplication") != null);
        filter(app, "Type", "Hadith");
        // The type filter Hadith hides The Opening but keeps Sayings of Wisdom.
        settleUntil(() -> shows(app, "The Opening") == null && shows(app, "Sayings of Wisdom") != null);
        tap(app, "Clear filters");
        filter(app, "Language", "Arabic");
        // Clear filters showing confirms that the Arabic filter is applied, even while Sayings of
        // Wisdom is gone.
        settleUntil(() -> shows(app, "Sayings of Wisdom") == null && shows(app, "Clear filters") != null);
        tap(app, "Clear filters");
        settleUntil(() -> shows(app, "The Opening") != null);
        // Follows b-dua through the API, outside the screen, so the Only my texts filter has this
        // text to show.
        call(c -> repo.api.follow(new com.jaltenex.misbah.core.network.FollowBody("b-dua"), c));
        filter(app, "Only my texts", null);
        settleUntil(() -> shows(app, "The Opening") == null && shows(app, "Morning Supplication") != null);
    }

    /** Opens the filter dialog, taps what (and the option, if any, in its menu) and applies. */
    private static void filter(ActivityController<MainActivity> app, String what, String option) throws Exception {
        // Order matters: the dialog must be up before its entry is clicked, the option must show
        // in the popup before it is picked, and Apply comes last.
        tap(app, "Filter");
        // When there is an option, also waits for the entry that opens its menu.
        settleUntil(() -> inDialog("Apply") != null && (option == null || inDialog(what) != null));
        click(inDialog(what));
        if (option != null) {
            settleUntil(() -> inPopup(option) != null);
            click(inPopup(option));
        }
        click(inDialog("Apply"));
    }

    private static View inPopup(String text) {
        // Takes the application's most recent popup window; a dismissed one counts as none.
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup == null || !popup.isShowing() ? null : find(popup.getContentView(), text);
    }

    @Test
    public void reminderSearchOpensTheReaderOnTheTextItFindsElseTheLibrary() throws Exception {
        ActivityController<MainActivity> app = open("settings/environment");
        // The environment screen's first field takes the base URL.
        field(app.get().getWindow().getDecorView()).setText(server.getBaseUrl());
        tap(app, "Save");
        settleUntil(() -> shows(app, "Saved") != null);
        // the save rebuilt the app container: links and phrases go on opening
        app.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("misbah://app/library")));
        settleUntil(() -> shows(app, "Search") != null && shows(app, "The Opening") != null);
        // A search intent carries the phrase in the search extra: a match opens the reader on that
        // text, and no match shows the library with its Search box.
        app.newIntent(search("Morning"));
        settleUntil(() -> findPart(app.get().getWindow().getDecorView(), "line 1 of the morning supplication") != null);
        app.newIntent(search("no such text"));
        settleUntil(() -> shows(app, "Search") != null && shows(app, "The Opening") != null);
    }

    private static Intent search(String phrase) {
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("search", phrase);
    }

    @Test
    public void homeOpensTheWorshipScreens() throws Exception {
        ActivityController<MainActivity> app = open("home");
        tap(app, "Tasbih");
        settleUntil(() -> shows(app, "Reset") != null);
    }

    private static View inDialog(String text) {
        // Reads the most recent dialog, so a dialog must have been shown before this runs.
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /**
     * Within this class this shadows Screens.click and does not idle the looper; callers wait with
     * settleUntil instead.
     */
    private static void click(View view) {
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    @Test
    public void detailFollowsReportsAndReads() throws Exception {
        ActivityController<MainActivity> app = open("text/b-fatiha");
        settleUntil(() -> shows(app, "Follow") != null);
        tap(app, "Follow");
        settleUntil(() -> shows(app, "Unfollow") != null);
        // Asks the server directly, so the Unfollow label is not the only proof that the follow
        // was stored.
        assertEquals(Boolean.TRUE, TestServer.<com.jaltenex.misbah.core.model.SacredText>call(c -> repo.api.textDetails("b-fatiha", c)).isFollowing);
        tap(app, "Report");
        settleUntil(() -> inDialog("Spam") != null);
        click(inDialog("Spam"));
        click(inDialog("Send"));
        // One stored report shows that the dialog's Send reached the server.
        settleUntil(() -> server.getStore().list("reports").size() == 1);
        tap(app, "Read");
        // A JSON string's toString keeps its quotes, giving "b-fatiha" with quote marks, so they
        // are stripped before comparing; a missing currentBook gives null and the poll goes on.
        settleUntil(() -> "b-fatiha".equals(server.getStore().byId("users", "u-zahra").get("currentBook") == null ? null
                : ((kotlinx.serialization.json.JsonObject) server.getStore().byId("users", "u-zahra").get("currentBook")).get("_id").toString().replace("\"", "")));
    }
}

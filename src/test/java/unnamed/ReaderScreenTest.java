/*
 * Exercises the reader end to end against the test server: it opens a text, loads more verses by
 * scrolling, jumps through the contents sheet, writes a reflection, and keeps the reader settings
 * and reading place across a restart. openAtSecondTitle is the setup both tests start from. sheet,
 * clickable and all find views inside dialogs. Every step waits with settleUntil because the
 * screen loads its data asynchronously.
 */
package unnamed;

import static com.jaltenex.misbah.Screens.*;
import static com.jaltenex.misbah.TestServer.settleUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jaltenex.misbah.MainActivity;
import com.jaltenex.misbah.SignedIn;
import com.jaltenex.misbah.TestServer;
import com.jaltenex.misbah.core.network.FollowBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The reader through MainActivity (route reader/{id}?resume=) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ReaderScreenTest extends SignedIn {
    /**
     * The two sayings differ only in their number, so whether each is on screen tells the top of
     * the text apart from the part after the second title.
     */
    private static final String FIRST = "Saying 1: knowledge is a treasure whose key is the question.";
    private static final String LATER = "Saying 31: knowledge is a treasure whose key is the question.";

    /**
     * Searches only the most recent dialog's window, where the sheets open, and gives null while
     * no dialog has been shown.
     */
    private static View sheet(String text) {
        return ShadowDialog.getLatestDialog() == null ? null : find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /**
     * Climbs from a text view to its first clickable ancestor, because the row handles the click
     * and its label does not; the view passed in must have such an ancestor.
     */
    private static View clickable(View view) {
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Opens the text, scrolls down so the second group of verses loads and back up, and jumps to the contents' second title. */
    private static ActivityController<MainActivity> openAtSecondTitle(String resume) throws Exception {
        ActivityController<MainActivity> app = open("reader/b-sayings?resume=" + resume);
        settleUntil(() -> findPart(app.get().getWindow().getDecorView(), "Saying 29:") != null);
        View item = findPart(app.get().getWindow().getDecorView(), "Saying 29:");
        // Walks up from the verse to the LayoutNode that has a scroll state, which is the
        // scrolling list that holds it.
        while (!(item instanceof LayoutNode) || ((LayoutNode) item).scroll == null) {
            item = (View) item.getParent();
        }
        LayoutNode list = (LayoutNode) item;
        // Sets the node's scroll value and the view's offset together, as a drag would, which
        // makes the reader load the next group; waiting for Saying 59 confirms that group arrived.
        list.scrollTo(0, list.scroll.value = list.scroll.maxValue); // to the end, as a finger would
        settleUntil(() -> findPart(app.get().getWindow().getDecorView(), "Saying 59:") != null);
        // Back to the top before opening the contents, so the jump below has to move the list
        // itself.
        list.scrollTo(0, list.scroll.value = 0);
        tap(app, "Contents");
        settleUntil(() -> sheet("Contents") != null && sheet("On patience") != null);
        // Choosing the second title should leave the list starting there: "Show earlier" appears,
        // the first saying is gone and the later one shows.
        clickable(sheet("On patience")).performClick();
        settleUntil(() -> shows(app, "Show earlier") != null && shows(app, FIRST) == null && shows(app, LATER) != null);
        return app;
    }

    @Test
    public void pagesJumpsThroughTheContentsAndWritesAReflection() throws Exception {
        // Only a follower of the text may write a reflection.
        TestServer.call(c -> AppContainer.of(RuntimeEnvironment.getApplication()).api.follow(new FollowBody("b-sayings"), c));
        // Adds a title entry to the server's verses before the screen opens, so the reader loads
        // it among the sayings and a tap can land on a heading.
        TestServer.save(server, "verses", "{\"_id\":\"sayings-h\",\"book\":\"b-sayings\",\"rank\":30.5,\"type\":\"title\",\"content\":\"Sayings on patience\"}");
        ActivityController<MainActivity> app = openAtSecondTitle("false");
        tap(app, "Sayings on patience"); // a heading opens no verse sheet
        // Had the heading opened a verse sheet, that new dialog would be the latest one and would
        // be showing; the latest here is the contents sheet, which the jump closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        tap(app, LATER);
        // The empty-reflections text confirms that the sheet for this verse has loaded before
        // anything is typed.
        settleUntil(() -> sheet("No reflections yet.") != null);
        EditText field = (EditText) all(ShadowDialog.getLatestDialog().getWindow().getDecorView()).stream().filter(v -> v instanceof EditText).findFirst().get();
        field.setText("Patience is light.");
        // Publish is clicked only once it is enabled, after the field holds text.
        settleUntil(() -> sheet("Publish") != null && clickable(sheet("Publish")).isEnabled());
        clickable(sheet("Publish")).performClick();
        // EditText is itself a TextView, so the second check makes sure the text found is the
        // published reflection and not the field it was typed into.
        settleUntil(() -> sheet("Patience is light.") instanceof TextView && !(sheet("Patience is light.") instanceof EditText));
        ShadowDialog.getLatestDialog().dismiss();
        app.pause().stop().destroy();
    }

    @Test
    public void keepsTextSizeNightModeAndFontAndResumesAtTheSavedPlace() throws Exception {
        ActivityController<MainActivity> app = openAtSecondTitle("false");
        TextView verse = (TextView) shows(app, LATER);
        float size = verse.getTextSize();
        int color = verse.getCurrentTextColor();
        Object face = verse.getTypeface();
        tap(app, "Reader settings");
        settleUntil(() -> sheet("Night mode") != null);
        ViewGroup nightRow = (ViewGroup) sheet("Night mode").getParent();
        // The row's last child is clicked as the night-mode switch; waiting for a new text colour
        // shows that the theme reached the open text.
        nightRow.getChildAt(nightRow.getChildCount() - 1).performClick();
        settleUntil(() -> ((TextView) shows(app, LATER)).getCurrentTextColor() != color);
        SeekBar textSize = (SeekBar) all(ShadowDialog.getLatestDialog().getWindow().getDecorView()).stream().filter(v -> v instanceof SeekBar).findFirst().get();
        // Each DPAD_RIGHT key press moves the SeekBar one key increment up and reports the change
        // as the user's, as a keyboard user would.
        for (int i = 0; i < 5; i++) {
            textSize.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        }
        settleUntil(() -> ((TextView) shows(app, LATER)).getTextSize() > size);
        // Picking a font is expected to replace the Typeface object, so comparing identities is
        // enough.
        clickable(sheet("Noto Sans Arabic")).performClick();
        settleUntil(() -> ((TextView) shows(app, LATER)).getTypeface() != face);
        ShadowDialog.getLatestDialog().dismiss();
        // Leaving the reader is what stores the reading place, as the doc comment on position
        // says.
        app.get().onBackPressed();
        AppContainer repo = AppContainer.of(RuntimeEnvironment.getApplication());
        // Double.equals is false for an Integer or a Long, so the saved place must come back as
        // the double 31.0, the number of the later saying.
        settleUntil(() -> Double.valueOf(31).equals(position(repo)));
        app.pause().stop().destroy();

        // Opening again with resume=true must start at the saved place, with the earlier verses
        // hidden behind "Show earlier".
        ActivityController<MainActivity> again = open("reader/b-sayings?resume=true");
        settleUntil(() -> shows(again, LATER) != null && shows(again, "Show earlier") != null);
        assertNull(shows(again, FIRST));
        TextView resumed = (TextView) shows(again, LATER);
        // With a delta of 0 any change of size passes; each setting only has to differ from the
        // first session's value.
        assertNotEquals(size, resumed.getTextSize(), 0f);
        assertNotEquals(color, resumed.getCurrentTextColor());
        assertNotSame(face, resumed.getTypeface());
        again.pause().stop().destroy();
    }

    /** The reading place saved for the text (on the IO dispatcher when the reader leaves). */
    private static Object position(AppContainer repo) {
        try {
            // runBlocking runs the suspend lookup on this thread with the lambda's continuation,
            // and settleUntil calls it again and again until the write on the IO dispatcher has
            // landed.
            return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) -> repo.settingsStore.position("b-sayings", c));
        } catch (InterruptedException e) {
            // runBlocking declares InterruptedException, and it is turned into a test failure
            // here.
            throw new AssertionError(e);
        }
    }

    /**
     * Lists a view and every descendant depth-first, each parent before its children; for a plain
     * view the loop condition fails at once and only the view itself is returned.
     */
    private static java.util.List<View> all(View v) {
        java.util.List<View> out = new java.util.ArrayList<>();
        out.add(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.addAll(all(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}

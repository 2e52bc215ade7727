/*
 * Drives the hifz screens through MainActivity, using the app's own HifzRepository from the
 * AppContainer, so items saved before opening a screen are the ones it lists and changes made on
 * screen show up in the repository's items. One test reviews a passage from the list, checking the
 * large text of the revealed verses, the new stage and the next due label, and then deletes it.
 * The other follows a text through the API and adds a passage through the add screen's text-picker
 * dialog.
 */
package com.jaltenex.misbah.feature.worship;

import static com.jaltenex.misbah.Screens.*;
import static com.jaltenex.misbah.TestServer.call;
import static com.jaltenex.misbah.TestServer.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import com.jaltenex.misbah.SignedIn;
import com.jaltenex.misbah.MainActivity;
import com.jaltenex.misbah.core.network.FollowBody;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppContainer;

@RunWith(RobolectricTestRunner.class)
public class HifzScreenTest extends SignedIn {
    @Test
    public void reviewFromTheListMovesThePassageUpAStageThenDeleteRemovesIt() throws Exception {
        HifzRepository repo = AppContainer.of(RuntimeEnvironment.getApplication()).hifz;
        ArrayList<HifzItem> items = new ArrayList<>();
        // The passage starts at stage 0, so remembering it gives stage 1.
        items.add(new HifzItem("h1", "b-fatiha", "The Opening", "Opening", 1, 1, 0, 0, null, 0));
        repo.save(items);
        ActivityController<MainActivity> app = open("worship/hifz");

        tap(app, "Opening");
        tap(app, "Reveal");
        // The revealed verses are large (26 sp).
        settleUntil(() -> shows(app, "In the name of God, the Compassionate, the Merciful.") != null);
        // getTextSize is in pixels; 26 sp equals 26 px here only because the test display scales
        // sp one to one.
        assertEquals(26f, ((TextView) shows(app, "In the name of God, the Compassionate, the Merciful.")).getTextSize(), 0f);
        tap(app, "Remembered");
        assertEquals(1, ((HifzItem) ((List) repo.items.getValue()).get(0)).stage);
        assertNotNull(shows(app, "The Opening"));
        // Stage 1 is due 3 days later, shown as "In 3 days".
        assertNotNull(shows(app, "In 3 days"));
        // The row's delete icon removes the passage.
        tap(app, "Delete");
        assertEquals(0, ((List) repo.items.getValue()).size());
    }

    @Test
    public void addPicksOneOfTheUsersOwnTextsInADialog() throws Exception {
        AppContainer container = AppContainer.of(RuntimeEnvironment.getApplication());
        // Following the text adds it to the user's own texts, which are the only texts the picker
        // offers.
        call(c -> container.api.follow(new FollowBody("b-sayings"), c));
        ActivityController<MainActivity> app = open("worship/hifz/add");
        tap(app, "Choose a text");
        settleUntil(() -> inDialog("Sayings of Wisdom") != null);
        // The Opening is not among the user's texts, so the dialog does not list it.
        assertNull(inDialog("The Opening"));
        click(inDialog("Sayings of Wisdom"));
        tap(app, "Save");
        assertEquals("b-sayings", ((HifzItem) ((List) container.hifz.items.getValue()).get(0)).textId);
    }

    /**
     * Searches the most recent dialog's window, where the picker lists the texts.
     */
    private static View inDialog(String text) {
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }
}

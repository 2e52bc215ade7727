package com.jaltenex.misbah.feature.worship;

import static com.jaltenex.misbah.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.jaltenex.misbah.SignedIn;
import com.jaltenex.misbah.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.RepositoryRef;

@RunWith(RobolectricTestRunner.class)
public class HifzScreenTest extends SignedIn {
    @Test
    public void reviewFromTheListMovesThePassageUpAStageThenDeleteRemovesIt() {
        HifzRepository repo = RepositoryRef.of(RuntimeEnvironment.getApplication()).hifz;
        ArrayList<HifzItem> items = new ArrayList<>();
        items.add(new HifzItem("h1", "t1", "Dua Kumayl", "Opening", 1, 5, 0, 0, null, 0));
        repo.save(items);
        ActivityController<MainActivity> app = open("worship/hifz");

        tap(app, "Opening");
        tap(app, "Reveal");
        tap(app, "Remembered");
        assertEquals(1, ((HifzItem) ((List) repo.items.getValue()).get(0)).stage);
        assertNotNull(shows(app, "Dua Kumayl"));
        assertNotNull(shows(app, "In 3 days"));
        // The row's delete icon removes the passage.
        tap(app, "Delete");
        assertEquals(0, ((List) repo.items.getValue()).size());
    }
}

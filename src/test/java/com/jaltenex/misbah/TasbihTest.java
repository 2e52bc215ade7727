/*
 * Counts on the tasbih screen past the first phase, then reopens the screen to check that the
 * count and lifetime total survive the activity being destroyed, then resets.
 */
package com.jaltenex.misbah;

import static com.jaltenex.misbah.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TasbihTest extends SignedIn {
    @Test
    public void countsThroughThePhasesResetsAndKeepsTheCount() throws InterruptedException {
        ActivityController<MainActivity> app = open("worship/tasbih");
        // The button shows the current count, so each tap looks for the next number: 34 taps press
        // labels 0 through 33.
        for (int i = 0; i < 34; i++) {
            tap(app, String.valueOf(i));
        }
        assertNotNull(shows(app, "Step 2 of 3"));
        assertNotNull(shows(app, "Praise be to God"));
        tap(app, "0");
        tap(app, "1");
        app.pause().stop().destroy();

        ActivityController<MainActivity> again = open("worship/tasbih");
        // After the phase change the count began again at 0, and two taps made it 2; the lifetime
        // total is 34 + 2 = 36.
        assertNotNull("kept count", shows(again, "2"));
        assertNotNull(shows(again, "Lifetime total: 36"));
        tap(again, "Reset");
        assertNotNull(shows(again, "Step 1 of 3"));
        // The default of -1 tells a missing key apart from a stored zero.
        assertEquals(0, again.get().getSharedPreferences("misbah", 0).getInt("tasbih.count", -1));
    }
}

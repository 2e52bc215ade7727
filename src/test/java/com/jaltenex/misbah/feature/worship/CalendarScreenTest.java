package com.jaltenex.misbah.feature.worship;

import static com.jaltenex.misbah.Screens.findPart;
import static com.jaltenex.misbah.Screens.tap;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.jaltenex.misbah.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CalendarScreenTest {
    private com.jaltenex.misbah.stub.server.ApiServer server;

    @org.junit.Before
    public void signIn() throws Exception {
        server = com.jaltenex.misbah.TestServer.startSignedIn();
    }

    @org.junit.After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void movesToMuharramWithItsOccasions() {
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("misbah://app/worship/calendar"))).setup();
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 12 && findPart(app.get().getWindow().getDecorView(), "Muharram") == null; i++) {
            tap(app, "›");
        }
        assertNotNull(findPart(app.get().getWindow().getDecorView(), "Day of Ashura"));
    }
}

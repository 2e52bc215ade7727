package com.jaltenex.misbah.feature.worship;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaltenex.misbah.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PrayerQiblaScreenTest {
    private com.jaltenex.misbah.stub.server.ApiServer server;

    @org.junit.Before
    public void signIn() throws Exception {
        server = com.jaltenex.misbah.TestServer.startSignedIn();
    }

    @org.junit.After
    public void stopServer() {
        server.stop();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static ActivityController<MainActivity> open(String route) {
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("misbah://app/" + route))).setup();
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idle();
        return app;
    }

    @Test
    public void showsTheBearingAndPrayerTimesForTheDeviceLocation() {
        Application context = RuntimeEnvironment.getApplication();
        shadowOf(context).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        Location london = new Location(LocationManager.GPS_PROVIDER);
        london.setLatitude(51.5074);
        london.setLongitude(-0.1278);
        london.setTime(System.currentTimeMillis());
        shadowOf(context.getSystemService(LocationManager.class)).simulateLocation(london);

        assertNotNull(find(open("worship/qibla").get().getWindow().getDecorView(), "119° from north"));
        View prayer = open("worship/prayer").get().getWindow().getDecorView();
        assertNotNull(find(prayer, "Dhuhr"));
        assertNotNull(find(prayer, "Next: "));
    }
}

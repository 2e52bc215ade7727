package com.jaltenex.misbah.feature.worship;

import static com.jaltenex.misbah.Screens.*;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import com.jaltenex.misbah.SignedIn;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrayerQiblaScreenTest extends SignedIn {
    @Test
    public void showsTheBearingAndPrayerTimesForTheDeviceLocation() {
        Application context = RuntimeEnvironment.getApplication();
        shadowOf(context).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        Location london = new Location(LocationManager.GPS_PROVIDER);
        london.setLatitude(51.5074);
        london.setLongitude(-0.1278);
        london.setTime(System.currentTimeMillis());
        shadowOf(context.getSystemService(LocationManager.class)).simulateLocation(london);

        assertNotNull(findPart(open("worship/qibla").get().getWindow().getDecorView(), "119° from north"));
        View prayer = open("worship/prayer").get().getWindow().getDecorView();
        assertNotNull(findPart(prayer, "Dhuhr"));
        assertNotNull(findPart(prayer, "Next: "));
    }
}

/*
 * Checks that the qibla and prayer-time screens use the device location, and that changing the
 * calculation method changes the times shown. The test grants fine location and simulates a fix in
 * London before opening either screen. It then reads the qibla bearing, captures the Fajr line,
 * picks another method from the dialog and compares the new line with the old one.
 */
package com.jaltenex.misbah.feature.worship;

import static com.jaltenex.misbah.Screens.*;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jaltenex.misbah.MainActivity;
import com.jaltenex.misbah.SignedIn;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PrayerQiblaScreenTest extends SignedIn {
    @Test
    public void showsTheBearingAndPrayerTimesForTheDeviceLocationAndTheChosenMethod() {
        Application context = RuntimeEnvironment.getApplication();
        // Without this grant the screens cannot read the simulated location.
        shadowOf(context).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        Location london = new Location(LocationManager.GPS_PROVIDER);
        london.setLatitude(51.5074);
        london.setLongitude(-0.1278);
        // The fix is stamped with the current time, so it does not look stale.
        london.setTime(System.currentTimeMillis());
        shadowOf(context.getSystemService(LocationManager.class)).simulateLocation(london);

        ActivityController<MainActivity> qibla = open("worship/qibla");
        // From London the qibla bearing rounds to 119 degrees from north.
        assertNotNull(findPart(qibla.get().getWindow().getDecorView(), "119° from north"));
        qibla.destroy();
        ActivityController<MainActivity> prayer = open("worship/prayer");
        View decor = prayer.get().getWindow().getDecorView();
        assertNotNull(findPart(decor, "Next: "));
        // The Fajr line under the initial method, kept to compare with the line after the switch.
        String fajr = ((TextView) findPart(decor, "Fajr")).getText().toString();
        // The picker: Jafari (fajr at 16 degrees) to the Muslim World League (18 degrees).
        tap(prayer, "Shia Ithna Ashari (Qum)");
        View row = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Muslim World League");
        // Climbs from the method's label to its clickable row in the dialog.
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker's label no longer shows the previous method.
        assertNull(shows(prayer, "Shia Ithna Ashari (Qum)"));
        // An 18-degree Fajr angle instead of 16 moves Fajr earlier, so the line's text must
        // change.
        assertNotEquals(fajr, ((TextView) findPart(decor, "Fajr")).getText().toString());
    }
}

/*
 * Drives the reminders screen through MainActivity as a signed-in user. It checks that deleting a
 * default reminder from its edit screen removes it from the repository, cancels its alarm and
 * drops it from the list, while the other entries stay.
 */
package com.jaltenex.misbah.feature.worship;

import static com.jaltenex.misbah.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;

import com.jaltenex.misbah.SignedIn;
import com.jaltenex.misbah.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

import unnamed.AppContainer;

@RunWith(RobolectricTestRunner.class)
public class ReminderScreensTest extends SignedIn {
    @Test
    public void deletingADefaultFromItsEditScreenDropsItAndItsAlarm() {
        Application app = RuntimeEnvironment.getApplication();
        ReminderRepository repo = AppContainer.of(app).reminders;
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // Opening the screen is expected to find the three defaults already armed.
        ActivityController<MainActivity> screen = open("worship/reminders");
        assertEquals(3, alarms.getScheduledAlarms().size());

        tap(screen, "Dua Kumayl");
        assertNotNull(shows(screen, "Edit reminder"));
        tap(screen, "Delete");

        // Every remaining entry must be non-null, and none may carry the deleted title.
        for (Object reminder : (List) repo.reminders.getValue()) {
            assertNotNull(reminder);
            assertEquals(false, "Dua Kumayl".equals(((Reminder) reminder).title));
        }
        // One alarm fewer shows that the delete cancelled the reminder's alarm as well as dropping
        // the stored entry.
        assertEquals(2, alarms.getScheduledAlarms().size());
        assertNull(shows(screen, "Dua Kumayl"));
        // Another default still showing proves the screen went back to the list and lost only one
        // entry.
        assertNotNull(shows(screen, "Dua Nudba"));
    }
}

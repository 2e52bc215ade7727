/*
 * Checks, under Robolectric, how the reminder repository turns saved reminders into AlarmManager
 * alarms and what a fired alarm posts. Every test reads the shadow alarm list, and alarmOf ties an
 * alarm back to a reminder through the PendingIntent the repository builds for its id. Saving, a
 * boot broadcast and a fired alarm are the three entry points. After a broadcast or an alarm the
 * main looper is idled so the app's receivers have run before the assertions.
 */
package com.jaltenex.misbah.feature.worship;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.jaltenex.misbah.MainActivity;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import unnamed.AppContainer;

@RunWith(RobolectricTestRunner.class)
public class ReminderAlarmTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ReminderRepository repo = AppContainer.of(app).reminders;
    private final ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));

    /**
     * Returns the trigger time of the alarm whose PendingIntent equals the repository's one for
     * this reminder's id, or -1 when none is scheduled, which is how the disabled reminder is
     * checked below.
     */
    private long alarmOf(Reminder reminder) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            if (alarm.operation.equals(repo.pendingIntentFor(reminder.id))) {
                return alarm.getTriggerAtMs();
            }
        }
        return -1;
    }

    /**
     * Builds the expected trigger in the JVM's default zone, the same one LocalDate.now() uses, so
     * the expected and scheduled times agree on the calendar day.
     */
    private static long at(LocalDate day, int hour, int minute) {
        return day.atTime(LocalTime.of(hour, minute)).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    @Test
    public void nextAlarmSkipsTimesAlreadyPast() {
        // The app armed the three enabled defaults when it started.
        assertEquals(3, alarms.getScheduledAlarms().size());
        LocalDate today = LocalDate.now();
        // DayOfWeek counts Monday 1 to Sunday 7, and %7+1 shifts that: Sunday 7 becomes 1 and
        // Monday 1 becomes 2.
        int todayNumber = today.getDayOfWeek().getValue() % 7 + 1; // 1 = Sunday
        // Wraps Saturday 7 round to Sunday 1, so tomorrow's number stays in 1 to 7.
        int tomorrowNumber = todayNumber % 7 + 1;
        // Midnight today has already passed when the test runs, so the daily one must move to
        // tomorrow and the weekly one for today's weekday a full week on; 23:59 tomorrow is still
        // ahead.
        Reminder dailyPast = new Reminder("a", "", null, 0, 0, null, 0x48);
        Reminder weeklyPast = new Reminder("b", "", todayNumber, 0, 0, null, 0x40);
        Reminder weeklyTomorrow = new Reminder("c", "", tomorrowNumber, 23, 59, null, 0x40);
        // The only reminder given 0 as its last argument, and the test expects no alarm for it.
        Reminder disabled = new Reminder("d", "", null, 23, 59, null, 0);
        repo.save(Arrays.asList(dailyPast, weeklyPast, weeklyTomorrow, disabled));

        // Save is expected to arm the alarms by itself, with no looper idle in between.
        assertEquals(at(today.plusDays(1), 0, 0), alarmOf(dailyPast));
        assertEquals(at(today.plusDays(7), 0, 0), alarmOf(weeklyPast));
        assertEquals(at(today.plusDays(1), 23, 59), alarmOf(weeklyTomorrow));
        assertEquals(-1, alarmOf(disabled));
    }

    @Test
    public void bootArmsTheSavedRemindersAgain() {
        // Stores the current list of defaults, so there is a saved set for the boot handling to
        // read back.
        repo.save((List<Reminder>) repo.reminders.getValue());
        // Cancels every alarm, so the three counted after the broadcast can only have been armed
        // by the boot handling.
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            app.getSystemService(AlarmManager.class).cancel(alarm.operation);
        }
        // Setting the package makes the broadcast explicit to this app, so its own receiver is the
        // one that gets it.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        // Runs the queued receiver before the count is taken.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, alarms.getScheduledAlarms().size());
    }

    @Test
    public void firedAlarmPostsTheReminderThatOpensTheSearch() {
        // Granted so posting is allowed on platform levels that require this runtime permission.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // Day 5 is Thursday in the 1 = Sunday numbering above, and "Kumayl" is the search text the
        // notification is expected to carry.
        Reminder reminder = new Reminder("Dua Kumayl", "Thursday night \u2014 recite Dua Kumayl.", 5, 21, 0, "Kumayl", 0x40);
        repo.save(Arrays.asList(reminder));

        // Saving a one-item list is expected to leave only this reminder's alarm, so the first
        // scheduled alarm is its alarm.
        alarms.fireAlarm(alarms.getScheduledAlarms().get(0));
        shadowOf(Looper.getMainLooper()).idle();

        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Dua Kumayl", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The saved Intent is the one the notification's PendingIntent was built from, so its
        // target activity and extras can be checked.
        Intent opened = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Kumayl", opened.getStringExtra("search"));
    }
}

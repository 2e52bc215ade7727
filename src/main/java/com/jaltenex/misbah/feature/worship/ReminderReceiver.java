package com.jaltenex.misbah.feature.worship;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.provider.Settings;

import com.jaltenex.misbah.MainActivity;
import com.getmisbah.R;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ChannelSpec;
import unnamed.ChannelTask;
import unnamed.Colors;
import unnamed.LocaleFormatter;
import unnamed.NotificationBuilder;
import unnamed.NotificationHelper;
import unnamed.Palette;
import unnamed.AppContainer;

/**
 * Handles the reminder alarm broadcast and any other broadcast it is registered for; every path
 * except an unmatched broadcast with nothing saved ends by re-arming the alarms.
 */
public final class ReminderReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Fails fast with NullPointerException when either argument is null.
        context.getClass();
        intent.getClass();
        ReminderRepository reminderRepository = AppContainer.of(context).reminders;
        // Alarms for single reminders arrive with this action and the reminder id in the "id"
        // extra.
        if (Intrinsics.areEqual(intent.getAction(), "com.example.misbah.REMINDER")) {
            String stringExtra = intent.getStringExtra("id");
            Iterator iterator = ((Iterable) reminderRepository.remindersState.getValue()).iterator();
            // First enabled reminder with the requested id, or null
            Object next;
            while (true) {
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                }
                next = iterator.next();
                Reminder reminder = (Reminder) next;
                if (Intrinsics.areEqual(reminder.id, stringExtra) && reminder.enabled) {
                    break;
                }
            }
            Reminder reminder2 = (Reminder) next;
            // A missing, deleted or disabled reminder, or a denied notification permission on API
            // 33 and up, posts nothing but still falls through to rescheduling.
            if (reminder2 != null && (Build.VERSION.SDK_INT < 33 || reminderRepository.app.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == 0)) {
                Context misbahApplication = reminderRepository.app;
                NotificationHelper notificationHelper = new NotificationHelper(misbahApplication);
                Uri uri = Settings.System.DEFAULT_NOTIFICATION_URI;
                AudioAttributes audioAttributesDefault = Notification.AUDIO_ATTRIBUTES_DEFAULT;
                // Creating the channel on every alarm keeps it present; an existing channel keeps
                // the user's own settings.
                NotificationChannel notificationChannel = new NotificationChannel("reminders", LocaleFormatter.getString(R.string.reminders), 3);
                notificationChannel.setDescription(null);
                notificationChannel.setGroup(null);
                notificationChannel.setShowBadge(true);
                notificationChannel.setSound(uri, audioAttributesDefault);
                notificationChannel.enableLights(false);
                notificationChannel.setLightColor(0);
                notificationChannel.setVibrationPattern(null);
                notificationChannel.enableVibration(false);
                notificationHelper.notificationManager.createNotificationChannel(notificationChannel);
                Intent addFlags = new Intent(reminderRepository.app, (Class<?>) MainActivity.class).addFlags(872415232);
                String str = reminder2.textSearch;
                if (str != null) {
                    addFlags.putExtra("search", str);
                }
                addFlags.getClass();
                NotificationBuilder notificationBuilder = new NotificationBuilder(reminderRepository.app, "reminders");
                notificationBuilder.notification.icon = R.drawable.ic_notification;
                notificationBuilder.color = Colors.argb(new Palette().primary);
                Reminder.Companion.getClass();
                notificationBuilder.contentTitle = NotificationBuilder.formatText(Reminder.Companion.localizeText(reminder2.title));
                notificationBuilder.contentText = NotificationBuilder.formatText(Reminder.Companion.localizeText(reminder2.body));
                notificationBuilder.setFlag(16);
                // The id hash as request code gives each reminder its own PendingIntent, so one
                // reminder's "search" extra does not replace another's.
                notificationBuilder.contentIntent = PendingIntent.getActivity(reminderRepository.app, reminder2.id.hashCode(), addFlags, 201326592);
                Notification notificationBuildBuild = notificationBuilder.build();
                notificationBuildBuild.getClass();
                // The same hash is the notification id, so a repeat of one reminder replaces its
                // earlier notification instead of stacking.
                int iHashCode = reminder2.id.hashCode();
                BaseBundle bundle = notificationBuildBuild.extras;
                // Notifications flagged for the side channel go through its handler instead of the manager
                if (bundle != null && bundle.getBoolean("android.support.useSideChannel")) {
                    ChannelTask channelTask = new ChannelTask(misbahApplication.getPackageName(), iHashCode, notificationBuildBuild);
                    // The shared ChannelSpec is created lazily under the lock so concurrent
                    // callers end up with one instance.
                    synchronized (NotificationHelper.pendingLock) {
                        ChannelSpec channelSpec = NotificationHelper.cachedChannel;
                        if (channelSpec == null) {
                            channelSpec = new ChannelSpec(misbahApplication.getApplicationContext());
                            NotificationHelper.cachedChannel = channelSpec;
                        }
                        channelSpec.handler.obtainMessage(0, channelTask).sendToTarget();
                    }
                    // Cancel any copy under the same id so it is not shown twice.
                    notificationHelper.notificationManager.cancel(null, iHashCode);
                } else {
                    notificationHelper.notificationManager.notify(null, iHashCode, notificationBuildBuild);
                }
            }
            // Runs even when nothing was posted, so the next occurrence is armed.
            reminderRepository.rescheduleAll();
            return;
        }
        // Other broadcasts re-arm the alarms once reminders have been saved
        if (reminderRepository.prefs.contains("reminders.items")) {
            reminderRepository.rescheduleAll();
        }
    }
}

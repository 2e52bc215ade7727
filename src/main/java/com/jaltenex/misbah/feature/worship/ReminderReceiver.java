/*
 * Handles the alarms for reminders and any other broadcast sent to this receiver. For the reminder
 * action it finds the enabled reminder named by the id extra in ReminderRepository's current
 * state. It then builds and posts a notification on the reminders channel that opens MainActivity,
 * and afterwards re-arms every alarm through rescheduleAll. For any other action it only re-arms,
 * and only once a reminder list has been stored.
 */
package com.jaltenex.misbah.feature.worship;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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

public final class ReminderReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Calling getClass dereferences both arguments, so a null context or intent fails here
        // with NullPointerException.
        context.getClass();
        intent.getClass();
        ReminderRepository reminderRepository = AppContainer.of(context).reminders;
        // This action string is the one ReminderRepository.pendingIntentFor puts on every alarm
        // intent.
        if (Intrinsics.areEqual(intent.getAction(), "com.example.misbah.REMINDER")) {
            String id = intent.getStringExtra("id");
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
                if (Intrinsics.areEqual(reminder.id, id) && reminder.enabled) {
                    break;
                }
            }
            Reminder found = (Reminder) next;
            // The notification is skipped when no enabled reminder has this id, or on API 33 and
            // above without POST_NOTIFICATIONS; the alarms are still rescheduled below either way.
            if (found != null && (Build.VERSION.SDK_INT < 33 || reminderRepository.app.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED)) {
                Context app = reminderRepository.app;
                NotificationHelper notificationHelper = new NotificationHelper(app);
                Uri uri = Settings.System.DEFAULT_NOTIFICATION_URI;
                AudioAttributes audioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
                // Creating a channel whose id already exists is allowed, so this runs on every
                // delivery.
                NotificationChannel channel = new NotificationChannel("reminders", LocaleFormatter.getString(R.string.reminders), NotificationManager.IMPORTANCE_DEFAULT);
                channel.setDescription(null);
                channel.setGroup(null);
                channel.setShowBadge(true);
                channel.setSound(uri, audioAttributes);
                channel.enableLights(false);
                channel.setLightColor(0);
                channel.setVibrationPattern(null);
                channel.enableVibration(false);
                notificationHelper.notificationManager.createNotificationChannel(channel);
                // NEW_TASK is needed to start an activity from a non-activity context; CLEAR_TOP
                // with SINGLE_TOP brings an existing MainActivity forward instead of stacking
                // another.
                Intent openIntent = new Intent(reminderRepository.app, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                String search = found.textSearch;
                if (search != null) {
                    openIntent.putExtra("search", search);
                }
                NotificationBuilder builder = new NotificationBuilder(reminderRepository.app, "reminders");
                builder.notification.icon = R.drawable.ic_notification;
                builder.color = Colors.argb(new Palette().primary);
                builder.contentTitle = NotificationBuilder.formatText(Reminder.Companion.localizeText(found.title));
                builder.contentText = NotificationBuilder.formatText(Reminder.Companion.localizeText(found.body));
                builder.setFlag(Notification.FLAG_AUTO_CANCEL);
                // The request code and the notification id are both the reminder id's hash. A
                // repeat of the same reminder therefore replaces its earlier notification, and
                // FLAG_UPDATE_CURRENT refreshes the search extra on the existing PendingIntent.
                builder.contentIntent = PendingIntent.getActivity(reminderRepository.app, found.id.hashCode(), openIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                Notification notification = builder.build();
                int notificationId = found.id.hashCode();
                BaseBundle bundle = notification.extras;
                // Notifications flagged for the side channel go through its handler instead of the manager
                if (bundle != null && bundle.getBoolean("android.support.useSideChannel")) {
                    // The ChannelSpec is created at most once under pendingLock and cached in
                    // NotificationHelper; its handler receives the task as message 0.
                    ChannelTask channelTask = new ChannelTask(app.getPackageName(), notificationId, notification);
                    synchronized (NotificationHelper.pendingLock) {
                        ChannelSpec channelSpec = NotificationHelper.cachedChannel;
                        if (channelSpec == null) {
                            channelSpec = new ChannelSpec(app.getApplicationContext());
                            NotificationHelper.cachedChannel = channelSpec;
                        }
                        channelSpec.handler.obtainMessage(0, channelTask).sendToTarget();
                    }
                    // After the hand-off, any notification the manager already shows under this id
                    // is cancelled.
                    notificationHelper.notificationManager.cancel(null, notificationId);
                } else {
                    notificationHelper.notificationManager.notify(null, notificationId, notification);
                }
            }
            // Exact and windowed alarms fire once, so rescheduling after each delivery arms the
            // next occurrence; this runs even when nothing was posted.
            reminderRepository.rescheduleAll();
            return;
        }
        // Other broadcasts re-arm the alarms once reminders have been saved
        if (reminderRepository.prefs.contains("reminders.items")) {
            reminderRepository.rescheduleAll();
        }
    }
}

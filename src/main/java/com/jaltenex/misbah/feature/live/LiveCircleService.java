/*
 * Runs a live circle as a started foreground service. A start carrying the LEAVE_LIVE action tells
 * the app container's live controller to leave the session and stops the service. Any other start
 * creates the low-importance "live" channel and builds an ongoing notification that shows the
 * "title" extra, opens MainActivity with openLive when tapped, and offers an action that sends
 * LEAVE_LIVE back to this service. It then promotes itself with notification id 7, or stops itself
 * if that promotion throws. Both paths return START_NOT_STICKY, so the system doesn't recreate the
 * service after killing it.
 */
package com.jaltenex.misbah.feature.live;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;

import com.jaltenex.misbah.MainActivity;
import com.getmisbah.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LocaleFormatter;
import unnamed.AppContainer;

/**
 * The foreground service of a live circle: its ongoing notification opens the live screen, and its
 * Leave action leaves the circle.
 */
public final class LiveCircleService extends Service {
    /** The notification's accent colour. */
    public static final int ACCENT_COLOR = 0xFF2E7D32;

    @Override
    public final IBinder onBind(Intent intent) {
        // Binding is refused, so clients can only start the service.
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or a null action compares unequal and falls through to the notification
        // path.
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "com.jaltenex.misbah.LEAVE_LIVE")) {
            Context appContext = this.getApplicationContext();
            AppContainer.of(appContext).liveController.leaveSession();
            this.stopSelf();
            return Service.START_NOT_STICKY;
        } else {
            NotificationManager manager = this.getSystemService(NotificationManager.class);
            Uri uri = Settings.System.DEFAULT_NOTIFICATION_URI;
            AudioAttributes audio = Notification.AUDIO_ATTRIBUTES_DEFAULT;
            String liveTitle = LocaleFormatter.getString(R.string.live_title);
            // Channel creation runs on every start; re-creating an existing id doesn't reset
            // settings the user has already changed.
            NotificationChannel channel = new NotificationChannel("live", liveTitle, NotificationManager.IMPORTANCE_LOW);
            channel.setDescription(null);
            channel.setGroup(null);
            channel.setShowBadge(true);
            Uri defaultUri = Settings.System.DEFAULT_NOTIFICATION_URI;
            channel.setSound(defaultUri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            channel.enableLights(false);
            channel.setLightColor(0);
            channel.setVibrationPattern(null);
            channel.enableVibration(false);
            manager.createNotificationChannel(channel);

            // SINGLE_TOP hands the extra to an existing top MainActivity through onNewIntent
            // instead of stacking a new instance.
            Intent openIntent = new Intent(this, MainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .putExtra("openLive", true);
            Intent leaveIntent = new Intent(this, LiveCircleService.class)
                    .setAction("com.jaltenex.misbah.LEAVE_LIVE");
            Notification.Builder builder = new Notification.Builder(this, "live");
            builder.setSmallIcon(R.drawable.ic_notification);
            builder.setColor(ACCENT_COLOR);
            builder.setContentTitle(LocaleFormatter.getString(R.string.live_title));
            String title = intent != null ? intent.getStringExtra("title") : null;
            // A missing title shows as empty text.
            builder.setContentText(title == null ? "" : title);
            builder.setOngoing(true);
            // Later starts reuse id 7, and this keeps those updates from sounding again.
            builder.setOnlyAlertOnce(true);
            builder.setCategory("call");
            // Request code 0 with FLAG_UPDATE_CURRENT keeps one open intent whose extras each
            // start refreshes.
            builder.setContentIntent(PendingIntent.getActivity(this, 0, openIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
            String leaveLabel = LocaleFormatter.getString(R.string.live_leave);
            // Request code 1 keeps this distinct from the open intent, and delivering it re-enters
            // onStartCommand through the leave branch.
            PendingIntent leavePending = PendingIntent.getService(this, 1, leaveIntent, PendingIntent.FLAG_IMMUTABLE);
            Notification.Action action = new Notification.Action.Builder(null, leaveLabel, leavePending).build();
            builder.addAction(action);

            Notification notification = builder.build();
            // Declaring the microphone type without this permission can make startForeground
            // throw, so the type is added only when the permission is granted.
            boolean canRecord = this.checkSelfPermission("android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED;
            int serviceTypes = 0;
            // Example: API 33 with the permission granted gives MICROPHONE | MEDIA_PLAYBACK;
            // without it, only MEDIA_PLAYBACK; API 29 leaves 0.
            if (Build.VERSION.SDK_INT >= 30) {
                if (canRecord) {
                    serviceTypes |= ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE;
                }
                serviceTypes |= ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK;
            }

            Object result;
            try {
                // Typed starts are used on API 29 and above. Older releases take the untyped call
                // with notification id 7, and serviceTypes is ignored there.
                if (Build.VERSION.SDK_INT >= 34) {
                    this.startForeground(7, notification, serviceTypes);
                } else if (Build.VERSION.SDK_INT >= 29) {
                    this.startForeground(7, notification, serviceTypes);
                } else {
                    this.startForeground(7, notification);
                }
                result = Unit.INSTANCE;
            } catch (Throwable t) {
                result = t;
            }
            // Any failure to enter the foreground, such as a start the system refuses, stops the
            // service rather than leaving it running in the background.
            if (result instanceof Throwable) {
                this.stopSelf();
            }

            return Service.START_NOT_STICKY;
        }
    }
}

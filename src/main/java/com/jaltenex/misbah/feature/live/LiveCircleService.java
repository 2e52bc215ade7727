package com.jaltenex.misbah.feature.live;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;

import com.jaltenex.misbah.MainActivity;
import com.getmisbah.R;

import unnamed.AutofillHelper;
import unnamed.LiveCircleCompanion;
import unnamed.LocaleFormatter;
import unnamed.RemoteViewsHelper;
import unnamed.gb1;
import unnamed.ll3;
import unnamed.o20;
import unnamed.oq2;
import unnamed.pq2;
import unnamed.s32;
import unnamed.sq;
import unnamed.u32;
import unnamed.z32;

public final class LiveCircleService extends Service {
    public static final LiveCircleCompanion Companion = new LiveCircleCompanion();

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent has no action and falls through to the start branch, so it posts the
        // notification again.
        if (gb1.Y(intent != null ? intent.getAction() : null, "com.jaltenex.misbah.LEAVE_LIVE")) {
            Context appContext = this.getApplicationContext();
            appContext.getClass();
            AutofillHelper.w(appContext).o.b();
            this.stopSelf();
            return 2;
        } else {
            z32 helper = new z32(this);
            Uri uri = Settings.System.DEFAULT_NOTIFICATION_URI;
            AudioAttributes audio = Notification.AUDIO_ATTRIBUTES_DEFAULT;
            LocaleFormatter formatter = LocaleFormatter.a;
            String liveTitle = LocaleFormatter.d(R.string.live_title);
            // The channel is created on every start.
            NotificationChannel channel = new NotificationChannel("live", liveTitle, 2);
            channel.setDescription(null);
            channel.setGroup(null);
            channel.setShowBadge(true);
            Uri defaultUri = Settings.System.DEFAULT_NOTIFICATION_URI;
            channel.setSound(defaultUri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            channel.enableLights(false);
            channel.setLightColor(0);
            channel.setVibrationPattern(null);
            channel.enableVibration(false);
            helper.a.createNotificationChannel(channel);

            Intent intent1 = new Intent(this, MainActivity.class)
                    .addFlags(536870912)
                    .putExtra("openLive", true);
            intent1.getClass();
            // Tapping the leave action sends this LEAVE_LIVE intent back to the service, which
            // then stops itself.
            Intent intent2 = new Intent(this, LiveCircleService.class)
                    .setAction("com.jaltenex.misbah.LEAVE_LIVE");
            intent2.getClass();
            u32 builder = new u32(this, "live");
            builder.q.icon = R.drawable.ic_notification;
            builder.n = sq.U(RemoteViewsHelper.a);
            builder.e = u32.b(LocaleFormatter.d(R.string.live_title));
            String title = intent != null ? intent.getStringExtra("title") : null;
            // A missing "title" extra, or a null intent, gives an empty content text instead of
            // null.
            builder.f = u32.b(title == null ? "" : title);
            builder.c(2);
            builder.r = true;
            builder.l = "call";
            builder.g = PendingIntent.getActivity(this, 0, intent1, 201326592);
            String localeTitle1 = LocaleFormatter.d(R.string.live_leave);
            // Request codes 0 and 1 keep the open and leave PendingIntents apart.
            PendingIntent pending = PendingIntent.getService(this, 1, intent2, 67108864);
            s32 action = new s32(0, localeTitle1, pending);
            builder.b.add(action);

            Notification notification = builder.a();
            notification.getClass();
            // The microphone type is claimed only while RECORD_AUDIO is granted; claiming it
            // without the permission can make the foreground start throw.
            boolean canRecord = sq.r(this, "android.permission.RECORD_AUDIO") == 0;
            int fgFlags = 0;
            if (Build.VERSION.SDK_INT >= 30) {
                if (canRecord) {
                    fgFlags |= 128; // microphone
                }
                fgFlags |= 2; // media playback
            }

            Object result;
            try {
                // Typed starts are used on API 29 and above. Older releases take the untyped call
                // with notification id 7, and fgFlags is ignored there.
                if (Build.VERSION.SDK_INT >= 34) {
                    o20.o(this, notification, fgFlags);
                } else if (Build.VERSION.SDK_INT >= 29) {
                    o20.n(this, notification, fgFlags);
                } else {
                    this.startForeground(7, notification);
                }
                result = ll3.a;
            } catch (Throwable t) {
                result = new oq2(t);
            }
            if (pq2.a(result) != null) {
                this.stopSelf();
            }

            return 2;
        }
    }
}

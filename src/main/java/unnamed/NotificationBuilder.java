/*
 * Callers fill public fields one by one, then build copies them into a platform
 * Notification.Builder for the given channel. The small icon and the flags live on a scratch
 * Notification: build reads its icon and ORs its flags into the finished result. formatText is a
 * standalone helper that shortens a title or text before it is assigned.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import java.util.ArrayList;

/**
 * The notification builder the reminder receiver and the live service fill field by field (the
 * shape of NotificationCompat.Builder), built with android.app.Notification.Builder.
 */
public final class NotificationBuilder {
    /** Longest title or text kept, as NotificationCompat cuts them. */
    private static final int MAX_TEXT_LENGTH = 5120;
    public final Context context;
    public final String channelId;
    /** Carries the small icon and the flags into the built notification. */
    public final Notification notification = new Notification();
    /**
     * Actions are added to the notification in list order.
     */
    public final ArrayList<Notification.Action> actions = new ArrayList<>();
    /** ARGB accent colour. */
    public int color;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public String category;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /**
     * Null passes through unchanged; a 6000-character text comes back as its first 5120
     * characters, while one of exactly 5120 is returned as is.
     */
    public static CharSequence formatText(CharSequence text) {
        return text != null && text.length() > MAX_TEXT_LENGTH ? text.subSequence(0, MAX_TEXT_LENGTH) : text;
    }

    /** Sets a Notification flag (FLAG_AUTO_CANCEL, FLAG_ONGOING_EVENT...). */
    public void setFlag(int flag) {
        // OR keeps earlier flags, so several calls add up and repeating a flag changes nothing.
        notification.flags |= flag;
    }

    public Notification build() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setColor(color)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setCategory(category);
        for (Notification.Action action : actions) {
            builder.addAction(action);
        }
        Notification built = builder.build();
        // ORing after build keeps any flags the builder set itself and adds the chosen ones on
        // top.
        built.flags |= notification.flags;
        return built;
    }
}

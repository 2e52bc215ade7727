/*
 * Keeps the system NotificationManager looked up from a context, alongside static state shared by
 * every instance: a cached channel spec, a last tag, a set of pending tags, and two lock objects.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;

public final class NotificationHelper {
    public final NotificationManager notificationManager;
    public static ChannelSpec cachedChannel;

    public static String lastTag;

    public static final Object cacheLock = new Object();
    public static HashSet pendingTags = new HashSet();
    public static final Object pendingLock = new Object();

    public NotificationHelper(Context context) {
        // The manager is fetched once here and kept for the life of this helper.
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}

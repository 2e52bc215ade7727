// Stands in for androidx.core's NotificationManagerCompat.NotifyTask: one notification for the
// side channel.
package unnamed;

import android.app.Notification;

public final class ChannelTask {
    public final String packageName;
    public final int id;
    /**
     * NotifyTask also carries a tag; this one has none.
     */
    public final Notification notification;

    public ChannelTask(String packageName, int id, Notification notification) {
        this.packageName = packageName;
        this.id = id;
        this.notification = notification;
    }
}

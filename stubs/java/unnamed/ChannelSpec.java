// Stands in for androidx.core's NotificationManagerCompat.SideChannelManager: its handler takes a
// ChannelTask (message 0) and posts the notification through the NotificationManager.
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class ChannelSpec {
    public final Handler handler;

    public ChannelSpec(Context context) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Every message is posted here directly, while androidx.core forwards tasks to bound
        // side-channel services.
        handler = new Handler(Looper.getMainLooper(), message -> {
            ChannelTask task = (ChannelTask) message.obj;
            manager.notify(null, task.id, task.notification);
            return true;
        });
    }
}

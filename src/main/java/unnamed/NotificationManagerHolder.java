/*
 * Looks up the notification system service once and keeps it as a NotificationManager.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationManagerHolder {
    public final NotificationManager manager;

    public NotificationManagerHolder(Context context) {
        // "notification" is the value of Context.NOTIFICATION_SERVICE.
        Object systemService = context.getSystemService("notification");
        this.manager = (NotificationManager) systemService;
    }
}

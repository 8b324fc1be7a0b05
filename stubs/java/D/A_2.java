package D;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import androidx.core.app.NotificationManagerCompat;

/** Stand-in for the R8 name of androidx.core.app.NotificationManagerCompat: hands on to it. */
public final class A_2 {
    /** The platform NotificationManager (mNotificationManager). */
    public final NotificationManager b;
    private final NotificationManagerCompat compat;

    public A_2(Context context) {
        this.compat = NotificationManagerCompat.from(context);
        this.b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** notify. */
    public final void a(int id, Notification notification) {
        compat.notify(id, notification);
    }
}

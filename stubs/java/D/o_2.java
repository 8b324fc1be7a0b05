package D;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import androidx.core.app.NotificationCompat;

/**
 * Stand-in for the R8 name of androidx.core.app.NotificationCompat.Builder, whose fields callers
 * set directly (m notification defaults, e title, f text, g content intent); a() builds through
 * the real builder.
 */
public final class o_2 {
    public final Notification m = new Notification();
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    private final Context context;
    private final String channelId;
    private NotificationCompat.Style style;

    public o_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** Builder.limitCharSequenceLength: at most 5120 characters. */
    public static CharSequence b(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    /** setStyle. */
    public final void c(NotificationCompat.Style style) {
        this.style = style;
    }

    /** build. */
    public final Notification a() {
        return new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(m.icon)
                .setContentTitle(e)
                .setContentText(f)
                .setContentIntent(g)
                .setStyle(style)
                .setAutoCancel((m.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .build();
    }
}

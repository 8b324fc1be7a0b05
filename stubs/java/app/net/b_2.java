package app.net;

import androidx.core.app.NotificationCompat;

/** Stand-in for the R8 name of NotificationCompat.BigTextStyle, whose text callers set as field e. */
public final class b_2 extends NotificationCompat.BigTextStyle {
    public b_2(int kind) {
    }

    /** The big text (bigText). */
    public CharSequence e;

    @Override
    public void apply(androidx.core.app.NotificationBuilderWithBuilderAccessor builder) {
        bigText(e);
        super.apply(builder);
    }
}

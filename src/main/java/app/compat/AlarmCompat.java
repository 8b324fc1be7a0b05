/*
 * Static wrappers that pass straight through to AlarmManager's allow-while-idle alarms, one
 * inexact (the system may batch it) and one exact.
 */
package app.compat;

import android.app.AlarmManager;
import android.app.PendingIntent;

public abstract class AlarmCompat {

    public static void scheduleAllowWhileIdle(AlarmManager alarm, int type, long time, PendingIntent pendingIntent) {
        alarm.setAndAllowWhileIdle(type, time, pendingIntent);
    }

    public static void scheduleExactAllowWhileIdle(AlarmManager alarm, int type, long time, PendingIntent pendingIntent) {
        alarm.setExactAndAllowWhileIdle(type, time, pendingIntent);
    }

}

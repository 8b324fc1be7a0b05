/*
 * Builds a broadcast PendingIntent to AlarmReceiver that carries which both as the "which" extra
 * and as the request code.
 */
package app.quiz2;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import com.dalvelix.medat2go.AlarmReceiver;

public final class AlarmScheduler {
   /**
    * Because which is the request code, different values give separate PendingIntents. Equal
    * values with the same intent match an existing one.
    */
   public static PendingIntent createAlarmIntent(int which, Application application) {
      Intent intent = new Intent(application, AlarmReceiver.class);
      intent.putExtra("which", which);
      // FLAG_IMMUTABLE is only available from API 23
      return PendingIntent.getBroadcast(
            application, which, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
   }

}

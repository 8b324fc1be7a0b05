/*
 * Posts one of two notifications when a broadcast arrives, chosen by the int extra "which". A
 * value of 1 posts a random daily-quiz reminder if the "remindersetting" preference allows it, and
 * 2 posts the Allergieausweis notification. Any other value, a null intent or a null context posts
 * nothing. Each notification opens MainActivity in a cleared new task, with a "target" extra equal
 * to its notification id, through a PendingIntent whose request code is that same id.
 */
package com.dalvelix.medat2go;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import kotlin.jvm.internal.Intrinsics;

import kotlin.random.Random;

import kotlin.ranges.RangesKt;

import kotlin.ranges.IntRange;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import app.quiz2.AlarmScheduler;


public final class AlarmReceiver extends BroadcastReceiver {
    public static final AlarmScheduler Companion = new AlarmScheduler();
    /**
     * Same key that onReceive reads, though onReceive uses the literal string.
     */
    public static final String which = "which";

    @Override
    public void onReceive(Context context, Intent intent) {
        Integer whichExtra;
        if (intent != null) {
            // getIntExtra yields 0 when the extra is absent. 0 matches neither branch, so nothing
            // is posted.
            whichExtra = Integer.valueOf(intent.getIntExtra("which", 0));
        } else {
            whichExtra = null;
        }
        int immutableFlag = PendingIntent.FLAG_IMMUTABLE;
        if (whichExtra == null || whichExtra != 1) {
            if (whichExtra != null && whichExtra == 2 && context != null) {
                Intent openIntent = new Intent(context, MainActivity.class);
                openIntent.putExtra("target", 2);
                openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // FLAG_IMMUTABLE exists only from API 23, so older versions pass no flags.
                // Request codes 2 and 1 keep this and the daily quiz reminder's intents apart.
                PendingIntent contentIntent = PendingIntent.getActivity(context, 2, openIntent,
                        Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? 0 : immutableFlag);
                Intrinsics.checkNotNullExpressionValue(contentIntent, "getActivity(...)");
                // On API 26 and above, this id must name an existing notification channel for the
                // notification to appear.
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "com.dalvelix.medat2go.notifichannel.allergieausweise");
                builder.setSmallIcon(R.drawable.medicine_pills);
                builder.setContentTitle(context.getString(R.string.notification_allergieausweis_title));
                builder.setContentText(context.getString(R.string.notification_allergieausweis_text));
                builder.setContentIntent(contentIntent);
                builder.setAutoCancel(true);
                // Id 2 is fixed, so a repeated alarm replaces the earlier notification of this
                // kind instead of adding another.
                NotificationManagerCompat.from(context).notify(2, builder.build());
            }
        } else if (context != null) {
            // Mode 0 is MODE_PRIVATE. The file name is built the same way as the one BackupAgent
            // registers.
            SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(context.getApplicationContext().getPackageName() + "oculomotorius", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
            // A missing setting counts as enabled, so reminders show until it is stored as false.
            if (sharedPreferences.getBoolean("remindersetting", true)) {
                Intent openIntent = new Intent(context, MainActivity.class);
                openIntent.putExtra("target", 1);
                openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                PendingIntent contentIntent = PendingIntent.getActivity(context, 1, openIntent,
                        Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? 0 : immutableFlag);
                Intrinsics.checkNotNullExpressionValue(contentIntent, "getActivity(...)");
                String[] stringArray = context.getResources().getStringArray(R.array.tagesquiz_reminder);
                Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
                // Entries come in title/text pairs; one pair is picked at random.
                IntRange intRange = new IntRange(1, stringArray.length / 2);
                // For 6 entries the range is 1..3. Drawing 2 gives 4, so the title is entry 2 and
                // the text is entry 3. The array needs at least two entries, because 1..0 is empty
                // and random throws on an empty range. With an odd length, the last entry is never
                // used.
                int randomIntInRange = RangesKt.random(intRange, Random.Default) * 2;
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "com.dalvelix.medat2go.notifichannel.tagesquiz");
                builder.setSmallIcon(R.mipmap.ic_launcher_round);
                builder.setContentTitle(stringArray[randomIntInRange - 2]);
                // BigTextStyle lets the longer text entry expand in the shade instead of being cut
                // to one line.
                NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
                style.bigText(stringArray[randomIntInRange - 1]);
                builder.setStyle(style);
                builder.setContentIntent(contentIntent);
                builder.setAutoCancel(true);
                // Id 1 makes each new reminder replace the previous one.
                NotificationManagerCompat.from(context).notify(1, builder.build());
            }
        }
    }
}

/*
 * Fires the alarm's PendingIntent from AlarmScheduler.createAlarmIntent and checks what
 * AlarmReceiver posts through the shadowed NotificationManager. The number passed in becomes the
 * notification id and the "target" extra of the intent it opens. ShadowLooper.idleMainLooper runs
 * the delivered broadcast before anything is read. The third test turns the "remindersetting"
 * preference off first and expects nothing posted.
 */
package com.dalvelix.medat2go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import app.quiz2.AlarmScheduler;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Job 16, the daily reminder: the alarm's intent (which=1) reaches AlarmReceiver, which posts a title/text pair. */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    @Test
    public void theReminderPostsOnePairOfTheListAndOpensTheDailyQuiz() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // send() only queues the broadcast; the receiver runs when the main looper is idled below.
        AlarmScheduler.createAlarmIntent(1, app).send();
        ShadowLooper.idleMainLooper();

        // The notification is looked up under id 1, the same number the alarm was created with.
        Notification posted = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
        assertNotNull(posted);
        assertEquals("com.dalvelix.medat2go.notifichannel.tagesquiz", posted.getChannelId());
        List<String> pairs = Arrays.asList(app.getResources().getStringArray(R.array.tagesquiz_reminder));
        int title = pairs.indexOf(posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // Titles sit at even positions of the array and each text follows its title; e.g. title
        // index 2 pairs with text index 3. A title missing from the array gives -1, and -1 % 2 is
        // -1 in Java, so that also fails.
        assertTrue(title % 2 == 0);
        assertEquals(pairs.get(title + 1), posted.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        // getSavedIntent returns the intent inside the content PendingIntent, so its target and
        // extras can be read.
        Intent open = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("target", 0));
    }

    /** The Allergieausweis notification (which=2, still shown) does not change where the later reminder leads. */
    @Test
    public void theReminderAfterTheAllergyNotificationStillOpensTheDailyQuiz() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AlarmScheduler.createAlarmIntent(2, app).send();
        AlarmScheduler.createAlarmIntent(1, app).send();
        ShadowLooper.idleMainLooper();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Each notification keeps its own content intent: id 2 still leads to target 2 after the
        // id 1 reminder is posted.
        assertEquals(2, shadowOf(shadowOf(notifications).getNotification(2).contentIntent).getSavedIntent().getIntExtra("target", 0));
        assertEquals(1, shadowOf(shadowOf(notifications).getNotification(1).contentIntent).getSavedIntent().getIntExtra("target", 0));
    }

    @Test
    public void noReminderWhenSwitchedOff() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the receiver reads false when it runs.
        app.getSharedPreferences(app.getPackageName() + "oculomotorius", 0).edit().putBoolean("remindersetting", false).commit();
        AlarmScheduler.createAlarmIntent(1, app).send();
        ShadowLooper.idleMainLooper();
        // size() counts every posted notification, so no other notification may appear either.
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager.class)).size());
    }
}

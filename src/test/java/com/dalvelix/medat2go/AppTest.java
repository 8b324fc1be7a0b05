/*
 * Reads the notification channels back from the system service after Robolectric has created the
 * application, and checks each channel's name against its string resource.
 */
package com.dalvelix.medat2go;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** The app's start creates both channels under the ids that AlarmReceiver posts to. */
    @Test
    public void startCreatesBothNotificationChannels() {
        // getNotificationChannel returns null for an unknown id, so a missing channel fails with a
        // NullPointerException at getName instead of an assertion message.
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        NotificationChannel daily = manager.getNotificationChannel("com.dalvelix.medat2go.notifichannel.tagesquiz");
        NotificationChannel allergy = manager.getNotificationChannel("com.dalvelix.medat2go.notifichannel.allergieausweise");
        assertEquals(app.getString(R.string.notificationchannel_tagesquiz), daily.getName().toString());
        assertEquals(app.getString(R.string.notificationchannel_allergieausweis), allergy.getName().toString());
    }
}

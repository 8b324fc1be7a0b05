/*
 * Registers two notification channels when the application process starts, on Android O and later,
 * with names read from string resources and the channel objects built by platform helpers.
 */
package com.dalvelix.medat2go

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import platform.buildAlternateChannel
import platform.buildChannel
import platform.requireChannelSupport

open class App : Application() {

    private fun createNotificationChannel() {
        // Notification channels exist only from Android O, so on older versions nothing is
        // registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireChannelSupport()
            val channel = buildChannel(
                getString(R.string.notificationchannel_tagesquiz)
            )
            requireChannelSupport()
            val altchannel = buildAlternateChannel(
                getString(R.string.notificationchannel_allergieausweis)
            )

            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Re-creating a channel that already exists only updates its name and description, so
            // running this on every start keeps the user's settings.
            notificationManager.createNotificationChannel(channel)
            notificationManager.createNotificationChannel(altchannel)
        }
    }

    override fun onCreate() {
        super.onCreate()
        createNotificationChannel()
    }

    companion object {
        const val NOTIFI_CHANNEL = "com.dalvelix.medat2go.notifichannel.tagesquiz"
        const val AM_CHANNEL = "com.dalvelix.medat2go.notifichannel.allergieausweise"
    }
}

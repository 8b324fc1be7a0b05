package platform

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import androidx.annotation.RequiresApi
import com.dalvelix.medat2go.App

/** Notification channels exist from API 26 on; callers check the version before they build one. */
fun requireChannelSupport() = check(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)

/** The channel of the daily quiz reminder. */
@RequiresApi(Build.VERSION_CODES.O)
fun buildChannel(name: String) = NotificationChannel(App.NOTIFI_CHANNEL, name, NotificationManager.IMPORTANCE_DEFAULT)

/** The channel of the Allergieausweis notification (wait time over). */
@RequiresApi(Build.VERSION_CODES.O)
fun buildAlternateChannel(name: String) = NotificationChannel(App.AM_CHANNEL, name, NotificationManager.IMPORTANCE_DEFAULT)

/** Registers a receiver of the app's own broadcasts, not exported to other apps. */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
fun registerReceiverCompat(context: Context, receiver: BroadcastReceiver, filter: IntentFilter) =
    context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)

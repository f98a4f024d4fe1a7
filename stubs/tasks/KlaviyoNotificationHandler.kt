// Stand-in for the Klaviyo SDK's push display (renamed tasks.KlaviyoNotificationHandler; no registry serves the SDK):
// shows the push's title and body; tapping it opens the app with the push data as extras.
package tasks

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.RemoteMessage

class KlaviyoNotificationHandler(private val message: RemoteMessage) {

    fun displayNotification(context: Context) {
        val data = message.data
        val channelId = data["channel_id"] ?: "klaviyo_notifications"
        val manager = NotificationManagerCompat.from(context)
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(channelId, NotificationManagerCompat.IMPORTANCE_DEFAULT).setName(channelId).build()
        )
        val open = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?.apply { data.forEach { (key, value) -> putExtra(key, value) } }
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(data["title"])
            .setContentText(data["body"])
            .setAutoCancel(true)
            .setContentIntent(open?.let { PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE) })
            .build()
        manager.notify(message.messageId.hashCode(), notification)
    }
}

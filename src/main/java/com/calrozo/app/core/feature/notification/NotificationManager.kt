/*
 * Builds and posts one tappable notification per call, on the channel supplied by
 * NotificationChannelManager.
 */
package com.calrozo.app.core.feature.notification

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.calrozo.app.R

/**
 * Posts a notification that opens the given intent when tapped. Each notification gets its own
 * id, so earlier ones stay in the shade.
 */
class NotificationManager(
    private val channelManager: NotificationChannelManager,
    private val context: Context
) {

    @SuppressLint("MissingPermission")
    fun showNotification(title: String?, text: String?, intent: Intent) {
        // The millisecond clock cut to an Int is both the notification id and the PendingIntent
        // request code, so FLAG_UPDATE_CURRENT does not overwrite an earlier notification's
        // intent.
        val id = System.currentTimeMillis().toInt()
        val pendingIntent = PendingIntent.getActivity(
            context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // getChannelId also creates the channel, so posting works even if nothing created it
        // before; setAutoCancel removes the notification once it is tapped.
        val notification = NotificationCompat.Builder(context, channelManager.getChannelId())
            .setSmallIcon(R.drawable.ic_platform_app_launcher_notification)
            .setContentTitle(title)
            .setContentText(text)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        NotificationManagerCompat.from(context).notify(id, notification)
    }
}

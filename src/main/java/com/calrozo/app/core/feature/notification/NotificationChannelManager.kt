/*
 * Supplies the channel id that notifications are posted to, creating the channel on every call so
 * it exists before use.
 */
package com.calrozo.app.core.feature.notification

import android.app.NotificationChannel
import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * Creates the app's notification channel on first use; creating an existing channel again only
 * updates its name.
 */
class NotificationChannelManager(private val context: Context) {

    fun getChannelId(): String {
        // Runs on every getChannelId call; the importance given here takes effect only when the
        // channel is first created.
        NotificationManagerCompat.from(context).createNotificationChannel(
            NotificationChannel(CHANNEL_ID, CHANNEL_NAME, android.app.NotificationManager.IMPORTANCE_HIGH)
        )
        return CHANNEL_ID
    }

    companion object {
        const val CHANNEL_ID = "messages"
        const val CHANNEL_NAME = "Messages"
    }
}

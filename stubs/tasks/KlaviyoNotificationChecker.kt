// Stand-in for the Klaviyo SDK's push check (renamed tasks.KlaviyoNotificationChecker; no registry serves the SDK):
// a Klaviyo push carries Klaviyo's "_k" tracking data.
package tasks

import com.google.firebase.messaging.RemoteMessage

object KlaviyoNotificationChecker {
    fun isKlaviyoNotification(message: RemoteMessage): Boolean = message.data.containsKey("_k")
}

/*
 * Declares the activity-level injection component that fills a MessagingActivity under
 * MessagingActivityScope, created by a Factory from the activity, a g_2 instance and optional
 * default arguments.
 */
package zendesk.messaging.android.internal.di

import N3.g_2
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import zendesk.messaging.android.internal.messagingscreen.MessagingActivity

@MessagingActivityScope
internal interface MessagingActivityComponent {
    fun inject(messagingActivity: MessagingActivity)

    interface Factory {
        fun create(
            activity: AppCompatActivity,
            savedStateRegistryOwner: g_2,
            defaultArgs: Bundle? = null
        ): MessagingActivityComponent
    }
}

/*
 * Declares the injection component that fills a ConversationListFragment under
 * ConversationListActivityScope; unlike the conversation component, its Factory needs only the
 * hosting activity.
 */
package zendesk.messaging.android.internal.conversationslistscreen.di

import androidx.appcompat.app.AppCompatActivity
import zendesk.messaging.android.internal.conversationslistscreen.ConversationListFragment

@ConversationListActivityScope
internal interface ConversationListFragmentComponent {
    fun inject(conversationsListFragment: ConversationListFragment)

    interface Factory {
        fun create(
            activity: AppCompatActivity,
        ): ConversationListFragmentComponent
    }
}

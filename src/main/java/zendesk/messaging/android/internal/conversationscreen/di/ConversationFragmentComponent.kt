/*
 * Declares the injection component that fills a ConversationFragment under
 * ConversationFragmentScope; its Factory builds it from the activity, a g_2 instance and optional
 * default arguments, null unless given.
 */
package zendesk.messaging.android.internal.conversationscreen.di

import N3.g_2
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import zendesk.messaging.android.internal.conversationscreen.ConversationFragment

@ConversationFragmentScope
internal interface ConversationFragmentComponent {
    fun inject(conversationFragment: ConversationFragment)

    interface Factory {
        fun create(
            activity: AppCompatActivity,
            savedStateRegistryOwner: g_2,
            defaultArgs: Bundle? = null
        ): ConversationFragmentComponent
    }
}

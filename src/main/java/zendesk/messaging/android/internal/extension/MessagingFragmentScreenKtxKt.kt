/*
 * Maps a MessagingFragmentScreen to the fragment that shows it and to a tag for that fragment. A
 * ConversationFragmentScreen yields the single-conversation fragment, and every other screen falls
 * back to the conversation list.
 */
@file:JvmName("MessagingFragmentScreenKtxKt")

package zendesk.messaging.android.internal.extension

import androidx.fragment.app.Fragment
import zendesk.messaging.android.internal.conversationscreen.ConversationFragment
import zendesk.messaging.android.internal.conversationslistscreen.ConversationListFragment
import zendesk.messaging.android.internal.messagingscreen.MessagingFragmentScreen

/**
 * Only the conversation screen forwards its conversationId and proactiveId; the list fragment gets
 * just the credentials.
 */
internal fun MessagingFragmentScreen.getInstance(credentials: String): Fragment =
    when (this) {
        is MessagingFragmentScreen.ConversationFragmentScreen ->
            ConversationFragment.newInstance(credentials, conversationId, proactiveId)
        else ->
            ConversationListFragment.newInstance(credentials)
    }

internal fun MessagingFragmentScreen.getTagName(): String =
    when (this) {
        is MessagingFragmentScreen.ConversationFragmentScreen ->
            ConversationFragment::class.java.simpleName
        else ->
            ConversationListFragment::class.java.simpleName
    }

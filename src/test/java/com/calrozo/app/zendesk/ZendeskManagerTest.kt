/*
 * Starts the app, delivers an agent's chat push straight to the app's FirebaseMessagingService and
 * checks that the single notification it posts carries the extra that opens the chat. It then
 * waits for the floating chat button to switch to its unread background, clicks the button and
 * expects Zendesk messaging to open with the tags GB, en and GBP.
 */
package com.calrozo.app.zendesk

import android.app.NotificationManager
import backend.BackendServer
import com.calrozo.app.AppTestRunner
import com.calrozo.app.R
import com.calrozo.app.Start
import com.calrozo.app.core.FirebaseMessagingService
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.waitFor
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import zendesk.android.Zendesk
import zendesk.android.messaging.Messaging

@RunWith(AppTestRunner::class)
class ZendeskManagerTest {
    private val server = BackendServer.start(8089)

    @After
    fun stop() = server.stop()

    // Live chat: an agent's push is shown as a notification that opens the chat and marks the chat button
    // unread; the button opens the conversation tagged with the customer's country, language and currency.
    @Test
    fun aChatPushMarksTheChatButtonWhichOpensTheTaggedConversation() {
        val activity = Start.launch(null) { it is MainActivity } as MainActivity
        // The service is built by Robolectric and called directly, so onMessageReceived runs at
        // once on the test thread.
        Robolectric.buildService(FirebaseMessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("chat").addData("smoochNotification", "true").addData("name", "Agent").addData("text", "Hello").build()
        )
        // single() fails if the push posted no notification or more than one.
        val notification = shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertTrue(shadowOf(notification.contentIntent).savedIntent.getBooleanExtra(ZendeskManager.EXTRA_OPEN_ZENDESK_CHAT, false))
        val button = activity.binding.zendeskButton
        waitFor { shadowOf(button.background).createdFromResId == R.drawable.bg_zendesk_floating_button_unread }

        button.performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity()?.action == Messaging.ACTION_SHOW_MESSAGING }
        assertEquals(listOf("GB", "en", "GBP"), Zendesk.instance!!.messaging.conversationTags)
    }
}

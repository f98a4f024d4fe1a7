/*
 * Follows a push subscription sent by the page before any push token exists. The app keeps the
 * refused request in the database as an error event with status New. When a Firebase token
 * arrives, it sends the request again, marks the event Sent, and the backend records the device
 * under that token as subscribed.
 */
package com.calrozo.app.klaviyo

import android.Manifest
import android.content.pm.PackageManager
import backend.BackendServer
import com.calrozo.app.AppTestRunner
import com.calrozo.app.Start
import com.calrozo.app.await
import com.calrozo.app.core.FirebaseMessagingService
import com.calrozo.app.core.data.local.model.klaviyo.SendStatus
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.customer.webBridge
import com.calrozo.app.database
import com.calrozo.app.waitFor
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppTestRunner::class)
class PushSubscriptionTest {
    private val server = BackendServer.start(8089)

    @After
    fun stop() = server.stop()

    /**
     * Reads the first emission of the DAO's flow, which is the current list of error events with
     * the status's JSON name.
     */
    private fun events(status: SendStatus) = await { database.errorEventDao.getErrorEventsByStatus(status.jsonName).first() }

    // Push subscription: the customer allows notifications and the page sends the subscription before any push
    // token exists; the site refuses it, the app keeps it as an error event and sends it again once Firebase
    // hands over a token, and the site records the device as subscribed.
    @Test
    fun aRefusedSubscriptionIsKeptAndSentAgainWithThePushToken() {
        val main = Start.launch(null) { it is MainActivity } as MainActivity
        // Delivers the notification permission result as granted, the way the system would answer
        // the activity's request.
        main.onRequestPermissionsResult(1003, arrayOf(Manifest.permission.POST_NOTIFICATIONS), intArrayOf(PackageManager.PERMISSION_GRANTED))
        webBridge(main).sendMessage("setPushSubscription", """{"subscriptionStatus":true}""")
        // No push token exists yet, so the site refuses the subscription and the app stores it as
        // a New error event.
        waitFor { events(SendStatus.New).isNotEmpty() }

        // Creates the messaging service and hands it a token, as Firebase does when it issues one.
        Robolectric.buildService(FirebaseMessagingService::class.java).create().get().onNewToken("push-token")
        // A Sent event shows the stored subscription was resent with the new token.
        waitFor { events(SendStatus.Sent).isNotEmpty() }
        // The backend keys devices by push token; a null device or a missing field fails the
        // comparison.
        assertEquals("subscribed", server.pushDevice("push-token")?.get("subscriptionStatus")?.asString)
    }
}

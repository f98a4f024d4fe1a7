/*
 * Handles incoming push messages and token changes for the app. Messages recognized as Klaviyo
 * notifications are shown directly. All others go to both the Zendesk manager and the Recommend
 * messaging service. A new token is passed to Zendesk, Recommend and Klaviyo; Klaviyo also gets
 * the current customer's country.
 */
package com.calrozo.app.core

import com.calrozo.app.customer.CustomerManager
import com.calrozo.app.klaviyo.manager.KlaviyoManager
import com.calrozo.app.zendesk.ZendeskManager
import com.google.firebase.messaging.RemoteMessage
import com.dalmetec.sdk.Recommend
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import logging.Logger3
import tasks.KlaviyoNotificationChecker
import tasks.KlaviyoNotificationHandler

@AndroidEntryPoint
class FirebaseMessagingService : Hilt_FirebaseMessagingService() {
    @Inject
    lateinit var zendeskManager: ZendeskManager
    @Inject
    lateinit var klaviyoManager: KlaviyoManager
    @Inject
    lateinit var customerManager: CustomerManager

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        if (KlaviyoNotificationChecker.isKlaviyoNotification(message)) {
            Logger3.instance.log("isKlaviyoNotification")
            KlaviyoNotificationHandler(message).displayNotification(this)
        } else {
            zendeskManager.processNotification(message)
            Recommend.getMessagingService().processMessage(message.data)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Logger3.instance.log("Device token updated")
        zendeskManager.updatePushToken(token)
        Recommend.getMessagingService().setPushToken(token)
        klaviyoManager.saveFirebasePushTokenAndDeviceId(
            token,
            customerManager.currentCustomer?.environment?.country ?: ""
        )
    }
}

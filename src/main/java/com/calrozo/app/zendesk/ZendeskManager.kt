/*
 * Runs live chat through the Zendesk messaging SDK. Constructing a manager starts SDK
 * initialisation when no instance is stored yet. onSdkInitialized then stores the instance, seeds
 * the unread count and sends the push token. openLiveChat tags the conversation and shows it,
 * processNotification turns messaging pushes into app notifications, and trackPath records the
 * page that is attached to a conversation when it opens.
 */
package com.calrozo.app.zendesk

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.calrozo.app.core.feature.notification.NotificationManager
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.core.ui.ZendeskUnreadCollector
import com.calrozo.app.core.util.AppConfig
import com.calrozo.app.core.util.Result
import com.calrozo.app.core.util.preference.data.repository.PreferenceRepository
import com.calrozo.app.customer.domain.usecase.GetCustomerUseCase
import com.calrozo.app.router.CSRouter
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import zendesk.android.Zendesk
import zendesk.messaging.android.push.PushNotifications
import zendesk.messaging.android.push.PushResponsibility

/**
 * Live chat through Zendesk messaging. Hilt builds a new manager for every injection point, so the
 * SDK instance, the unread count and the last tracked page are kept once per process.
 */
class ZendeskManager(
    private val application: Context,
    private val getCustomerUseCase: GetCustomerUseCase,
    private val router: CSRouter,
    private val config: AppConfig,
    private val notificationManager: NotificationManager,
    private val preferenceRepository: PreferenceRepository,
) {

    /**
     * SupervisorJob keeps one failed launch from cancelling the whole scope; IO runs the customer
     * lookup off the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Every manager exposes the same companion flow, so collectors see counts updated by any
     * manager.
     */
    val unreadMessageCountFlow: StateFlow<Int> = unreadMessageCount

    init {
        // The application's manager is injected at launch, so the SDK starts with the app.
        if (zendesk == null) initialize()
    }

    private fun initialize() {
        val callback = ZendeskInitCallback(this)
        Zendesk.initialize(application, config.zendeskChannelID, callback, callback)
    }

    /**
     * Tags the conversation with the customer's environment and the last tracked page, then opens
     * the conversation screen. Without an initialised SDK, initialising is tried once more.
     */
    fun openLiveChat(activity: Activity, onOpenCallback: () -> Unit) {
        if (zendesk == null) initialize()
        // When no instance is stored yet, the method returns without opening the chat and without
        // calling onOpenCallback.
        val messaging = zendesk?.messaging ?: return
        scope.launch {
            val customerResult = getCustomerUseCase()
            // Tags are set only when the customer loads; on failure the chat still opens,
            // untagged.
            if (customerResult is Result.Success) {
                val environment = customerResult.data.environment
                messaging.setConversationTags(listOf(environment.country, environment.language, environment.currency))
            }
            lastPage?.let { (title, path) -> messaging.setConversationFields(mapOf("page_title" to title, "page_url" to path)) }
            // showMessaging and the callback run on the main thread, and the unread count is read
            // after the screen is shown.
            withContext(Dispatchers.Main) {
                messaging.showMessaging(activity)
                unreadMessageCount.value = messaging.getUnreadMessageCount()
                onOpenCallback()
            }
        }
    }

    /**
     * A messaging push is shown as a notification that opens MainActivity with the chat; other
     * pushes are left to their own handlers.
     */
    fun processNotification(message: RemoteMessage) {
        // Only pushes the SDK says it should display go further; all other pushes return here
        // untouched.
        if (PushNotifications.shouldBeDisplayed(message.data) != PushResponsibility.MESSAGING_SHOULD_DISPLAY) return
        // The intent is started from the application context, so FLAG_ACTIVITY_NEW_TASK is
        // required to launch an activity.
        val intent = Intent(application, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(EXTRA_OPEN_ZENDESK_CHAT, true)
        // The title and body fall back from the notification payload to the data keys name and
        // text, and either may still end up null.
        notificationManager.showNotification(
            message.notification?.title ?: message.data["name"],
            message.notification?.body ?: message.data["text"],
            intent
        )
        // Skipped while the SDK is not ready, so the count keeps its last value.
        zendesk?.let { unreadMessageCount.value = it.messaging.getUnreadMessageCount() }
    }

    /**
     * Without an argument the stored Firebase token is sent, if there is one.
     */
    fun updatePushToken(token: String = preferenceRepository.firebaseToken) {
        if (token.isNotEmpty()) PushNotifications.updatePushNotificationToken(token)
    }

    fun trackPath(title: String, path: String) {
        // Only the latest page is kept, and it is shared by all managers.
        lastPage = title to path
    }

    /**
     * The activity's chat button shows the unread count while the activity is started.
     */
    fun setActivity(activity: MainActivity) {
        activity.collectOnLifecycle(unreadMessageCountFlow, collect = ZendeskUnreadCollector(activity))
    }

    companion object {
        const val EXTRA_OPEN_ZENDESK_CHAT = "OPEN_ZENDESK_CHAT"

        private var zendesk: Zendesk? = null
        private val unreadMessageCount = MutableStateFlow(0)
        private var lastPage: Pair<String, String>? = null

        @JvmStatic
        fun onSdkInitialized(manager: ZendeskManager, zendesk: Zendesk) {
            // Until this runs, openLiveChat returns early. Afterwards the stored instance is
            // reused, and init skips initialisation.
            this.zendesk = zendesk
            unreadMessageCount.value = zendesk.messaging.getUnreadMessageCount()
            // Sends the stored token, so a token saved before the SDK was ready still reaches it.
            manager.updatePushToken()
        }

        @JvmStatic
        fun onSdkInitFailure(manager: ZendeskManager, error: Throwable) {
            // Only logs. No instance is stored, so the next manager or the next openLiveChat call
            // initialises again.
            Timber.e(error, "Zendesk initialisation failed")
        }
    }
}

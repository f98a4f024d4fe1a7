/*
 * Keeps a store of user and device identity data and tells a remote site about the subscription
 * status when that data changes, with each read and write delegated to one of the injected use
 * cases. Getters and setters pass straight through, while the checkAndSend methods compare a
 * stored value with a current one, store the new value and launch a background send on the shared
 * scope. Each send goes through sendSubscribeStatusToSite, which first checks for pending error
 * events and then hands any failure to errorHandler. Building an instance already runs that error
 * check once.
 */
package com.calrozo.app.klaviyo.manager

import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.core.util.Result
import com.calrozo.app.klaviyo.data.remote.api.model.response.StatusResponseEntity
import com.calrozo.app.klaviyo.usecase.ActiveOnAppUseCase
import com.calrozo.app.klaviyo.usecase.ActiveOnSiteUseCase
import com.calrozo.app.klaviyo.usecase.DeviceIdUseCase
import com.calrozo.app.klaviyo.usecase.DeviceInfoUseCase
import com.calrozo.app.klaviyo.usecase.ExternalIdUseCase
import com.calrozo.app.klaviyo.usecase.FirebaseTokenUseCase
import com.calrozo.app.klaviyo.usecase.SendErrorUseCase
import com.calrozo.app.klaviyo.usecase.SiteRequestUseCase
import com.calrozo.app.klaviyo.usecase.SubscribeStatusUseCase
import com.calrozo.app.klaviyo.usecase.UserAnonymousUseCase
import com.calrozo.app.klaviyo.usecase.UserEmailUseCase
import com.klaviyo.analytics.Klaviyo
import com.klaviyo.analytics.model.ProfileKey
import com.dalmetec.sdk.Recommend
import logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class KlaviyoManager(
    private val firebaseTokenUseCase: FirebaseTokenUseCase,
    private val deviceIdUseCase: DeviceIdUseCase,
    private val externalIdUseCase: ExternalIdUseCase,
    private val userAnonymousUseCase: UserAnonymousUseCase,
    private val subscribeStatusUseCase: SubscribeStatusUseCase,
    private val siteRequestUseCase: SiteRequestUseCase,
    private val deviceInfoUseCase: DeviceInfoUseCase,
    private val sendErrorUseCase: SendErrorUseCase,
    private val userEmailUseCase: UserEmailUseCase,
    private val activeOnAppUseCase: ActiveOnAppUseCase,
    private val activeOnSiteUseCase: ActiveOnSiteUseCase,
    internal val errorHandler: ErrorHandler
) {
    /**
     * The init block runs before the scope property at the bottom is initialised, so code run from
     * here must not launch on scope.
     */
    init {
        checkAndSendErrors()
    }

    fun saveUserEmail(email: String) {
        userEmailUseCase(email)
    }

    fun getUserEmail(): String = userEmailUseCase()
    /**
     * Read from the user-specific status through invokeUser, which is separate from the status
     * returned by getSubscribeStatus.
     */
    val userSubscribeStatus: Boolean
        get() = subscribeStatusUseCase.invokeUser()

    fun saveUserSubscribeStatus(status: Boolean) {
        subscribeStatusUseCase.invokeUser(status)
    }

    fun saveSubscribeStatus(status: Boolean) {
        subscribeStatusUseCase(status)
    }

    /**
     * Saved through saveIsLogged and read back by isUserAnonymous through isLogged, so both use
     * the same flag.
     */
    fun setUserAnonymous(status: Boolean) {
        userAnonymousUseCase.saveIsLogged(status)
    }

    fun getAnonymousId(): String = userAnonymousUseCase()

    fun isUserAnonymous(): Boolean = userAnonymousUseCase.isLogged()

    fun setExternalId(external: String) {
        externalIdUseCase(external)
    }

    /**
     * Stores the same value as setExternalId and also logs it.
     */
    fun saveExternalId(id: String) {
        Logger.i("External id saved: $id")
        externalIdUseCase(id)
    }

    fun getExternalId(): String = externalIdUseCase()

    fun getSubscribeStatus(): Boolean = subscribeStatusUseCase()

    private fun saveFirebaseToken(token: String) {
        firebaseTokenUseCase(token)
    }

    fun getFirebaseId(): String = firebaseTokenUseCase()

    fun checkAndSendAppVersion() {
        // On first run no version is stored yet, so the current version is saved and nothing is
        // sent.
        if (deviceInfoUseCase.getAppVersionLocal().isEmpty()) {
            deviceInfoUseCase.saveAppVersion(deviceInfoUseCase.getAppVersion())
            return
        }

        // A change of version, for example 1.4 stored against 1.5 installed, triggers one send of
        // the stored subscribe status.
        if (deviceInfoUseCase.getAppVersionLocal() != deviceInfoUseCase.getAppVersion()) {
            scope.launch {
                val status = getSubscribeStatus()
                when (val result = sendSubscribeStatusToSite(status)) {
                    is Result.Success -> {
                        Logger.i("Status send")
                    }

                    is Result.Failure -> {
                        Logger.e(result.e.message.toString())
                        errorHandler.handleError(result.e)
                    }
                }
            }
            // The new version is saved right after launching, without waiting for the send, so a
            // later call does not send again for the same version.
            deviceInfoUseCase.saveAppVersion(deviceInfoUseCase.getAppVersion())
        }
    }

    fun checkAndSendFirebaseToken() {
        // Nothing happens until a token has been stored once, which
        // saveFirebasePushTokenAndDeviceId does.
        if (firebaseTokenUseCase().isEmpty()) return
        if (firebaseTokenUseCase() != Klaviyo.getPushToken()) {
            Logger.i("Change firebase token - Status send")
            val pushToken = Klaviyo.getPushToken()
            // A null Klaviyo token leaves the stored token as it was, but the send below still
            // runs.
            if (pushToken != null) {
                firebaseTokenUseCase(pushToken)
            }
            scope.launch {
                val status = userSubscribeStatus
                when (val result = sendSubscribeStatusToSite(status)) {
                    is Result.Success -> {
                        Logger.i("Change firebase token - Status send")
                    }

                    is Result.Failure -> {
                        Logger.e(result.e.message.toString())
                        errorHandler.handleError(result.e)
                    }
                }
            }
        }
    }

    fun checkAndSendDeviceIdToken() {
        // The work happens in the callback, whenever Recommend delivers the id.
        Recommend.getDeviceId { id ->
            if (deviceIdUseCase().isEmpty()) return@getDeviceId
            if (deviceIdUseCase() != id) {
                deviceIdUseCase(id)
                scope.launch {
                    val status = userSubscribeStatus
                    when (val result = sendSubscribeStatusToSite(status)) {
                        is Result.Success -> {
                            Logger.i("Change Device id - Status send")
                        }

                        is Result.Failure -> {
                            Logger.e(result.e.message.toString())
                            errorHandler.handleError(result.e)
                        }
                    }
                }
            }
        }
    }

    // The site request is always made with false; the argument is not passed on.
    suspend fun sendSubscribeStatusToSite(subscriptionStatusApi: Boolean): Result<StatusResponseEntity> {
        // Every send first runs the pending error check, so errors go out before the status
        // request.
        checkAndSendErrors()
        val result = siteRequestUseCase(false)
        when (result) {
            is Result.Failure -> {
                Logger.i(result.e.message.toString())
                errorHandler.handleError(result.e)
            }

            is Result.Success -> {
                Logger.i("Status send")
            }
        }
        // The result is returned so callers can log or handle it themselves.
        return result
    }

    fun sendSubscribeStatusToSiteGuest() {
        // The result of this request is not read.
        siteRequestUseCase()
    }

    fun checkAndSendErrors() {
        Logger.i("Error check")
        sendErrorUseCase.checkAndSendErrorEvent()
    }

    fun saveFirebasePushTokenAndDeviceId(token: String, country: String? = null) {
        // The id is stored inside the callback, so the id logged below may still be the earlier
        // stored value if the callback has not run yet.
        Recommend.getDeviceId { deviceId ->
            deviceIdUseCase(deviceId)
        }
        saveFirebaseToken(token)
        Logger.i("Firebase token: $token \nDevice id: ${deviceIdUseCase()}\n User guest id: ${userAnonymousUseCase()}")
        // The pushed token is read back from the store, and a null country becomes an empty REGION
        // attribute.
        Klaviyo.setPushToken(firebaseTokenUseCase())
            .setProfileAttribute(ProfileKey.REGION, country ?: "")
    }

    fun sendActiveOnSiteEvent() = activeOnSiteUseCase()

    fun sendActiveOnAppEvent() = activeOnAppUseCase()

    /**
     * The SupervisorJob keeps one failed send from cancelling other sends on the IO dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}

/*
 * Sends this device's push subscription status to a site endpoint through ApiManager and records
 * outcomes in the local errorEvent table. Failed sends are stored as ErrorEvent rows with
 * sendStatus New, which getNewErrorEvents exposes as a Flow. A successful send launches a write of
 * a row marked Sent. Every request and record is rebuilt by reading the device info, token, device
 * id and subscription use cases again, so the callbacks never reuse the body that was actually
 * sent. The suspending method wraps the callback API in a coroutine, while the guest method fires
 * the request and ignores the result.
 */
package com.calrozo.app.klaviyo.data.repository

import com.calrozo.app.core.data.api.ApiManager
import com.calrozo.app.core.data.api.DataListener
import com.calrozo.app.core.data.local.LocalDatabase
import com.calrozo.app.core.data.local.model.klaviyo.ErrorEvent
import com.calrozo.app.core.data.local.model.klaviyo.SendStatus
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.core.util.Result
import com.calrozo.app.klaviyo.data.remote.api.SitePushApi
import com.calrozo.app.klaviyo.data.remote.api.model.request.SubscribeStatusSiteRequest
import com.calrozo.app.klaviyo.data.remote.api.model.request.SubscriptionStatusApi
import com.calrozo.app.klaviyo.data.remote.api.model.response.StatusResponseEntity
import com.calrozo.app.klaviyo.usecase.DeviceIdUseCase
import com.calrozo.app.klaviyo.usecase.DeviceInfoUseCase
import com.calrozo.app.klaviyo.usecase.ExternalIdUseCase
import com.calrozo.app.klaviyo.usecase.FirebaseTokenUseCase
import com.calrozo.app.klaviyo.usecase.SubscribeStatusUseCase
import com.calrozo.app.klaviyo.usecase.UserAnonymousUseCase
import com.calrozo.app.klaviyo.usecase.UserEmailUseCase

import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class KlaviyoRepositoryImpl(
    private val sitePushApi: SitePushApi,
    private val deviceInfoUseCase: DeviceInfoUseCase,
    private val apiManager: ApiManager,
    private val externalIdUseCase: ExternalIdUseCase,
    private val deviceIdUseCase: DeviceIdUseCase,
    private val firebaseTokenUseCase: FirebaseTokenUseCase,
    private val anonymousUseCase: UserAnonymousUseCase,
    private val subscribeStatusUseCase: SubscribeStatusUseCase,
    private val userEmailUseCase: UserEmailUseCase,
    private val db: LocalDatabase,
    private val errorHandler: ErrorHandler,
    
): KlaviyoRepository {

    /**
     * SupervisorJob keeps one failing launched database write from cancelling the other jobs in
     * this scope, and Dispatchers.IO moves the DAO calls off the caller's thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Copies each device field of the request into a new ErrorEvent and forces sendStatus to New.
     * That makes the row match the query in getNewErrorEvents.
     */
    override suspend fun saveErrorEvent(subscribeStatusSiteRequest: SubscribeStatusSiteRequest) {
        db.errorEventDao.insertErrorEvent(
            ErrorEvent(
                platform = subscribeStatusSiteRequest.platform,
                vendor = subscribeStatusSiteRequest.vendor,
                token = subscribeStatusSiteRequest.token,
                deviceName = subscribeStatusSiteRequest.deviceName,
                deviceId = subscribeStatusSiteRequest.deviceId,
                appVersion = subscribeStatusSiteRequest.appVersion,
                subscriptionStatus = subscribeStatusSiteRequest.subscriptionStatus,
                sendStatus = SendStatus.New.jsonName
            )
        )
    }

    /**
     * Stores the event exactly as given, including whatever sendStatus it already carries.
     */
    override suspend fun saveErrorEvent(errorEvent: ErrorEvent) {
        db.errorEventDao.insertErrorEvent(errorEvent)
    }

    /**
     * Suspends until ApiManager calls one of the DataListener callbacks. It then resumes with
     * Success holding the first element of result.data, or with Failure holding the exception. The
     * database bookkeeping runs in scope after the resume, so the caller can continue before that
     * write finishes.
     */
    @Suppress("SameParameterValue")
    override suspend fun changeSubscribeStatusSiteApi(subscriptionStatusApi: Boolean, isCheckErrors: Boolean): Result<StatusResponseEntity> = suspendCancellableCoroutine { continuation ->
        apiManager.makeRequest(
            call = sitePushApi.sendSubscriptionStatus(
                body = SubscribeStatusSiteRequest(
                platform = deviceInfoUseCase.getOsName(),
                vendor = deviceInfoUseCase.getVendor(),
                token = firebaseTokenUseCase.invoke(),
                deviceName = deviceInfoUseCase.getDeviceModel(),
                deviceId = deviceIdUseCase.invoke(),
                appVersion = deviceInfoUseCase.getAppVersion(),
                subscriptionStatus = if (subscribeStatusUseCase.invokeUser()) {
                    // invokeUser() true maps to Subscribed.jsonName, and false maps to
                    // Unsubscribed.jsonName. The same choice is repeated in each body built below.
                    SubscriptionStatusApi.Subscribed.jsonName
                } else {
                    SubscriptionStatusApi.Unsubscribed.jsonName
                }
            )),
            dataListener = DataListener(
                successCallback = { result, _ ->
                    if (continuation.isActive) {
                        // The isActive guard skips resuming a continuation that is already
                        // cancelled or completed. A second resume on the same continuation would
                        // throw.
                        continuation.resume(Result.Success(result.data.first()))
                    }
                    
                    //SUCCESS
                    scope.launch {
                        // The Sent record is built from values read again at this moment, not
                        // copied from the request body. If the token or subscription state changed
                        // in between, the stored row can differ from what was sent.
                        val errorEvent = ErrorEvent(
                            platform = deviceInfoUseCase.getOsName(),
                            vendor = deviceInfoUseCase.getVendor(),
                            token = firebaseTokenUseCase.invoke(),
                            deviceName = deviceInfoUseCase.getDeviceModel(),
                            deviceId = deviceIdUseCase.invoke(),
                            appVersion = deviceInfoUseCase.getAppVersion(),
                            subscriptionStatus = if (subscribeStatusUseCase.invokeUser()) {
                                SubscriptionStatusApi.Subscribed.jsonName
                            } else {
                                SubscriptionStatusApi.Unsubscribed.jsonName
                            },
                            sendStatus = SendStatus.Sent.jsonName
                        )
                        // Goes through this class's updateErrorEvent, so the row is passed to the
                        // DAO's update rather than inserted.
                        updateErrorEvent(errorEvent)
                    }
                },
                errorCallback = { exception, _ ->
                    if (continuation.isActive) {
                        // The failure is handed to the caller as a value instead of being thrown
                        // out of the coroutine.
                        continuation.resume(Result.Failure(exception))
                    }

                    //ERROR
                    scope.launch {
                        // A request object is built here rather than an ErrorEvent so that the
                        // overload above converts it and stamps it New.
                        val errorEvent = SubscribeStatusSiteRequest(
                            platform = deviceInfoUseCase.getOsName(),
                            vendor = deviceInfoUseCase.getVendor(),
                            token = firebaseTokenUseCase.invoke(),
                            deviceName = deviceInfoUseCase.getDeviceModel(),
                            deviceId = deviceIdUseCase.invoke(),
                            appVersion = deviceInfoUseCase.getAppVersion(),
                            subscriptionStatus = if (subscribeStatusUseCase.invokeUser()) {
                                SubscriptionStatusApi.Subscribed.jsonName
                            } else {
                                SubscriptionStatusApi.Unsubscribed.jsonName
                            }
                        )
                        saveErrorEvent(errorEvent)
                    }
                }
            )
        )
    }

    /**
     * Sends the same kind of body without suspending. Both callbacks are empty, so success and
     * failure are neither returned nor written to the database.
     */
    override fun changeSubscribeStatusSiteApiGuest() {
        apiManager.makeRequest(
            call = sitePushApi.sendSubscriptionStatus(
                body = SubscribeStatusSiteRequest(
                platform = deviceInfoUseCase.getOsName(),
                vendor = deviceInfoUseCase.getVendor(),
                token = firebaseTokenUseCase.invoke(),
                deviceName = deviceInfoUseCase.getDeviceModel(),
                deviceId = deviceIdUseCase.invoke(),
                appVersion = deviceInfoUseCase.getAppVersion(),
                subscriptionStatus = if (subscribeStatusUseCase.invokeUser()) {
                    SubscriptionStatusApi.Subscribed.jsonName
                } else {
                    SubscriptionStatusApi.Unsubscribed.jsonName
                }
            )),
            dataListener = DataListener(
                successCallback = { _, _ -> },
                errorCallback = { _, _ -> }
            )
        )
    }

    override fun getNewErrorEvents() : Flow<List<ErrorEvent>> {
        // Filters on the same New jsonName that saveErrorEvent(SubscribeStatusSiteRequest) writes.
        // The returned Flow is whatever the DAO provides for that status.
        return db.errorEventDao.getErrorEventsByStatus(SendStatus.New.jsonName)
    }

    override suspend fun updateErrorEvent(errorEvent: ErrorEvent) {
        // Delegates directly to the DAO. The success path in changeSubscribeStatusSiteApi uses
        // this to store its Sent record.
        db.errorEventDao.updateErrorEvent(errorEvent)
    }
}

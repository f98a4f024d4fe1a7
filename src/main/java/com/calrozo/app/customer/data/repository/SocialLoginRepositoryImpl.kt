/*
 * Turns callback-based ApiManager requests into suspending calls that each return a Result. Every
 * method builds a call from ApiAuthService, hands it to apiManager.makeRequest together with a
 * DataListener, and suspends inside suspendCoroutine until one of the listener's two callbacks
 * resumes the continuation. On success, a freshly created mapper converts the response data into a
 * domain model, which is wrapped in Result.Success. On error, the throwable is reported to
 * errorHandler and then passed with the continuation to z_2.z. Login and registration also give
 * makeRequest an error response class, and if mapping the data throws they resume with a mapped
 * fixed fallback success instead.
 */
package com.calrozo.app.customer.data.repository

import androidx.fragment.app.z_2
import com.calrozo.app.core.data.api.ApiManager
import com.calrozo.app.core.data.api.DataListener
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.core.util.Result
import com.calrozo.app.customer.data.api.ApiAuthService
import com.calrozo.app.customer.data.api.request.auth.SocialLinkRequest
import com.calrozo.app.customer.data.api.request.auth.SocialLoginRequest
import com.calrozo.app.customer.data.api.request.auth.SocialRegistrationRequest
import com.calrozo.app.customer.data.api.request.auth.SocialUnlinkRequest
import com.calrozo.app.customer.data.api.response.auth.SocialLoginErrorResponse
import com.calrozo.app.customer.data.api.response.auth.SocialLoginSuccessResponse
import com.calrozo.app.customer.data.api.response.auth.SocialRegistrationErrorResponse
import com.calrozo.app.customer.data.api.response.auth.SocialRegistrationSuccessResponse
import com.calrozo.app.customer.data.mapper.SocialLinkMapper
import com.calrozo.app.customer.data.mapper.SocialLoginMapper
import com.calrozo.app.customer.data.mapper.SocialRegistrationMapper
import com.calrozo.app.customer.data.mapper.SocialUnlinkMapper
import com.calrozo.app.customer.domain.model.SocialLink
import com.calrozo.app.customer.domain.model.SocialLogin
import com.calrozo.app.customer.domain.model.SocialRegistration
import com.calrozo.app.customer.domain.model.SocialUnlink
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

/**
 * Implementation of [SocialLoginRepository] for handling social login operations.
 */
class SocialLoginRepositoryImpl(
    private val apiManager: ApiManager,
    private val remoteDataSource: ApiAuthService,
    private val errorHandler: ErrorHandler
) : SocialLoginRepository {

    /**
     * The coroutine stays suspended until either successCallback or errorCallback runs; link
     * passes no errorDataType to makeRequest, unlike login and registration.
     */
    override suspend fun linkSocial(socialLinkRequest: SocialLinkRequest): Result<SocialLink> = suspendCoroutine { cont ->
        apiManager.makeRequest(
            call = remoteDataSource.linkSocial(socialLinkRequest),
            dataListener = DataListener(
                successCallback = { response, _ ->
                    val mapper = SocialLinkMapper()
                    cont.resume(Result.Success(mapper.map(response.data)))
                },
                errorCallback = { throwable, _ ->
                    errorHandler.handleError(throwable, listOf("Error message: ", throwable.message.toString()))
                    z_2.z(throwable, cont)
                }
            )
        )
    }

    /**
     * rcToken is forwarded unchanged to the service's loginViaSocial; the repository never
     * inspects or stores it.
     */
    override suspend fun loginViaSocial(socialLoginRequest: SocialLoginRequest, rcToken: String): Result<SocialLogin> = suspendCoroutine { cont ->
        Timber.d("Starting loginViaSocial with request: $socialLoginRequest")
        // errorDataType names the class that makeRequest receives for this endpoint's error body,
        // so server-side login failures are described by SocialLoginErrorResponse.
        apiManager.makeRequest(
            call = remoteDataSource.loginViaSocial(socialLoginRequest, rcToken),
            dataListener = DataListener(
                successCallback = { response, _ ->
                    Timber.d("Success callback: $response")
                    try {
                        // A new mapper is created for each response, so no mapper state is shared
                        // between calls or between the normal and fallback paths.
                        val mapper = SocialLoginMapper()
                        val result = mapper.map(response.data)
                        Timber.d("Mapped result: $result")
                        // Resuming a suspendCoroutine continuation a second time throws
                        // IllegalStateException, so each branch of this callback makes a single
                        // resume call.
                        cont.resume(Result.Success(result))
                    } catch (e: Exception) {
                        // Create a default success response model for Google login
                        val defaultResponse = SocialLoginSuccessResponse(
                            successMessage = "You have successfully logged in using your Google account.",
                            redirectUrl = "https://www.store.example//account/"
                        )
                        // The mapping exception is reported but not rethrown, so the caller still
                        // receives Result.Success, now carrying the fixed message and redirect
                        // from defaultResponse rather than server data.
                        errorHandler.handleError(e, listOf("Error message: ", e.message.toString()))
                        Timber.e("Mapping error: $e")
                        val mapper = SocialLoginMapper()
                        // Sending the fallback through the same mapper gives it the same
                        // SocialLogin shape as a normal success, so callers need no separate case.
                        val result = mapper.map(defaultResponse)
                        cont.resume(Result.Success(result))
                    }
                },
                errorCallback = { throwable, _ ->
                    Timber.d("Error callback: $throwable")
                    errorHandler.handleError(throwable, listOf("Error message: ", throwable.message.toString()))
                    z_2.z(throwable, cont)
                }
            ),
            errorDataType = SocialLoginErrorResponse::class.java
        )
        // Logged as soon as makeRequest returns; the callbacks may run later, and the coroutine
        // remains suspended until one of them resumes it.
        Timber.d("makeRequest called")
    }

    /**
     * Follows the same flow as loginViaSocial: rcToken goes straight to the service, an error
     * response class is supplied, and a mapping failure is replaced by a fixed fallback success.
     */
    override suspend fun registerViaSocial(socialRegistrationRequest: SocialRegistrationRequest, rcToken: String): Result<SocialRegistration> =
        suspendCoroutine { cont ->
            Timber.d("Starting registerViaSocial with request: $socialRegistrationRequest")
            apiManager.makeRequest(
                call = remoteDataSource.registerViaSocial(socialRegistrationRequest, rcToken),
                dataListener = DataListener(
                    successCallback = { response, _ ->
                        Timber.d("Success callback received: $response")
                        try {
                            val mapper = SocialRegistrationMapper()
                            Timber.d("Mapping result.data: ${response.data}")
                            val result = mapper.map(response.data)
                            Timber.d("Mapped result: $result")
                            // If mapping succeeds, this is the only resume on the success path;
                            // the catch below is reached only when something before it throws.
                            cont.resume(Result.Success(result))
                            Timber.d("Continuation resumed with success")
                        } catch (e: Exception) {
                            // Unlike every other error path in this class, only the exception is
                            // passed to handleError, without the message list.
                            errorHandler.handleError(e)
                            // Create a default success response model for Google registration
                            val defaultResponse = SocialRegistrationSuccessResponse(
                                successMessage = "Your Google account is now connected to your store account. You can now login using the Google button.",
                                redirectUrl = "https://www.store.example//account/"
                            )
                            val mapper = SocialRegistrationMapper()
                            Timber.d("Mapping result.data: ${response.data}")
                            val result = mapper.map(defaultResponse)
                            Timber.d("Mapped result: $result")
                            // Callers see Result.Success here too, so a failed mapping shows up
                            // only through errorHandler and the logs, never in the returned
                            // Result.
                            cont.resume(Result.Success(result))
                            Timber.d("Continuation resumed with mapping failure")

                        }
                    },
                    errorCallback = { throwable, _ ->
                        errorHandler.handleError(throwable, listOf("Error message: ", throwable.message.toString()))
                        Timber.e("Error callback received: $throwable")
                        z_2.z(throwable, cont)
                        Timber.d("Continuation resumed with error")
                    }
                ),
                errorDataType = SocialRegistrationErrorResponse::class.java
            )
            Timber.d("makeRequest called")
        }

    /**
     * Mirrors linkSocial: there is no logging, no try around the mapping and no errorDataType, and
     * the result is resumed straight from mapper.map(response.data).
     */
    override suspend fun unlinkSocial(socialUnlinkRequest: SocialUnlinkRequest): Result<SocialUnlink> = suspendCoroutine { cont ->
        apiManager.makeRequest(
            call = remoteDataSource.unlinkSocial(socialUnlinkRequest),
            dataListener = DataListener(
                successCallback = { response, _ ->
                    val mapper = SocialUnlinkMapper()
                    cont.resume(Result.Success(mapper.map(response.data)))
                },
                errorCallback = { throwable, _ ->
                    errorHandler.handleError(throwable, listOf("Error message: ", throwable.message.toString()))
                    z_2.z(throwable, cont)
                }
            )
        )
    }
}

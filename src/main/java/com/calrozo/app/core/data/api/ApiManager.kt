/*
 * Runs Retrofit calls one at a time through a queue of ApiTask objects, each keyed by the UUID its
 * request carries. makeRequest stores a task and tries to start it. processTask checks
 * connectivity and, for POST, a stored CSRF token, then enqueues the call. Each response is judged
 * from the raw body kept in ContextStorage under a per-request key, and 401s, redirects, error
 * flags and missing bodies become exceptions for the task's error callback. Success and most
 * failures remove the task and free the single in-flight slot before processNextTask starts the
 * queue head, while listeners set from outside receive CSRF refresh and app deprecation signals.
 */
package com.calrozo.app.core.data.api

import android.annotation.SuppressLint
import com.calrozo.app.core.data.api.exception.ApiClientErrorException
import com.calrozo.app.core.data.api.exception.ApiErrorException
import com.calrozo.app.core.data.api.exception.ApiToManyAttemptsException
import com.calrozo.app.core.data.api.exception.NoConnectionException
import com.calrozo.app.core.data.api.exception.NoCsrfTokenException
import com.calrozo.app.core.data.api.exception.RedirectException
import com.calrozo.app.core.data.api.exception.UnauthorizedApiException
import com.calrozo.app.core.data.api.response.DefaultErrorResponseData
import com.calrozo.app.core.data.api.response.Response
import com.calrozo.app.core.data.api.util.ApiHelper
import com.calrozo.app.core.util.ConnectionManager
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.core.util.JsonHelper
import com.calrozo.app.core.util.storage.ContextStorage
import com.calrozo.app.deprecation.DeprecationPopupDTO
import com.google.gson.JsonNull
import com.google.gson.JsonParser
import java.lang.reflect.Type
import java.util.ArrayDeque
import retrofit2.Call
import retrofit2.Callback

class ApiManager(
    private val contextStorage: ContextStorage,
    private val connectionManager: ConnectionManager,
    private val errorHandler: ErrorHandler
) {
    companion object {
        const val CONTEXT_STORAGE_KEY_CURRENT_RAW_RESPONSE = "RAW_RESPONSE"
    }

    /**
     * Holds every unfinished task by UUID; a task leaves it on success, error, cancel or when it
     * runs out of attempts, and onErrorResponse ignores tasks already gone from it.
     */
    private val taskStorage: MutableMap<String, ApiTask<Response<*>, com.calrozo.app.core.data.api.response.ErrorResponse<*>>> = mutableMapOf()

    /**
     * The in-flight task's UUID stays here until that task finishes, so processNextTask compares
     * the head with processingRequestUUID to avoid starting the same task twice.
     */
    private var taskQueue: ArrayDeque<String> = ArrayDeque()

    /**
     * UUID of the request currently in flight, or null when the single slot is free; processTask
     * refuses to start a normal task while it is set.
     */
    private var processingRequestUUID: String? = null

    /**
     * Receives a task whose error response asked for a CSRF token update; that task is still
     * stored but no longer queued.
     */
    private var onInvalidateCsrfTokenResponseListener: ((ApiTask<*, *>) -> Unit)? = null
    private var onDeprecationVersionResponseReceivedListener: ((DeprecationPopupDTO, isRequired: Boolean) -> Unit)? = null

    /**
     * Puts the UUID at the tail, or at the head for out-of-turn requests; a UUID that is already
     * stored throws instead of replacing the earlier task.
     */
    private fun addRequestToQueue(
        apiTask: ApiTask<Response<*>, com.calrozo.app.core.data.api.response.ErrorResponse<*>>,
        makeOutOfTurn: Boolean = false
    ) {
        if (taskStorage.keys.contains(apiTask.uuid)) {
            throw RuntimeException("Not unique UUID was generated")
        }

        taskStorage[apiTask.uuid] = apiTask

        if (makeOutOfTurn) {
            taskQueue.addFirst(apiTask.uuid)
        } else {
            taskQueue.add(apiTask.uuid)
        }
    }

    private fun <SuccessResponse : Response<*>, ErrorResponse : com.calrozo.app.core.data.api.response.ErrorResponse<*>> createApiTask(
        call: Call<SuccessResponse>,
        dataListener: DataListener<SuccessResponse, ErrorResponse>,
        errorDataType: Type? = null
    ): ApiTask<SuccessResponse, ErrorResponse> {
        return ApiTask(call, dataListener, errorDataType)
    }

    /**
     * Shared exit for failures: removes the task, frees the slot, calls the optional error
     * callback, then starts the next task. The stored check turns a second failure report for the
     * same task, such as one from a canceled call, into a no-op.
     */
    private fun <SuccessResponse : Response<*>, ErrorResponse : com.calrozo.app.core.data.api.response.ErrorResponse<*>> onErrorResponse(
        error: Throwable,
        apiTask: ApiTask<SuccessResponse, ErrorResponse>
    ) {
        if (taskStorage.keys.contains(apiTask.uuid)
        ) {
            removeApiRequestByUUID(apiTask.uuid)
            processingRequestUUID = null
            apiTask.dataListener.errorCallback?.invoke(error, apiTask)
            processNextTask()
        }
    }

    /**
     * Starts the queue head through processRequestIfPossible unless the queue is empty or the head
     * is the request already in flight.
     */
    private fun processNextTask() {
        val nextUniqueIdTag = taskQueue.peek() ?: return
        if (taskStorage.keys.contains(nextUniqueIdTag) && nextUniqueIdTag != processingRequestUUID) {
            processRequestIfPossible(taskStorage[nextUniqueIdTag]!!)
        }
    }

    @SuppressLint("CheckResult")
    private fun <SuccessResponse : Response<*>, ErrorResponse : com.calrozo.app.core.data.api.response.ErrorResponse<*>> processTask(
        apiTask: ApiTask<SuccessResponse, ErrorResponse>,
        makeOutOfTurn: Boolean = false
    ) {
        // While another request is in flight, this task waits in the queue without using an
        // attempt; an out-of-turn task starts anyway and takes over processingRequestUUID.
        if (processingRequestUUID != null && !makeOutOfTurn) {
            return
        }

        // The count rises before the offline and CSRF checks, so those failures count as attempts
        // too; from the second attempt on, ApiTask.call returns a clone.
        apiTask.incrementAttemptNumber()

        processingRequestUUID = apiTask.uuid

        if (!connectionManager.isInternetAvailable) {
            onErrorResponse(NoConnectionException(), apiTask)
            return
        }

        // Only POST requests need the CSRF token; reading apiTask.call here on a later attempt
        // already produces a fresh clone.
        if ((contextStorage.getItem("CSRF_TOKEN", true) as String?) == null && apiTask.call.request().method == "POST") {
            errorHandler.handleError(NoCsrfTokenException())
            onErrorResponse(NoCsrfTokenException(), apiTask)
            return
        }

        apiTask.call.enqueue(object : Callback<SuccessResponse> {
            override fun onFailure(call: Call<SuccessResponse>, error: Throwable) {
                onErrorResponse(error, apiTask)
            }

            override fun onResponse(call: Call<SuccessResponse>, response: retrofit2.Response<SuccessResponse>) {
                try {
                    // Retrofit's body() is null for non-2xx codes, so the 401 check and the JSON
                    // parsing below work from the raw response and the stored body instead.
                    val statusCode = response.raw().code
                    val resultResponse = response.body()
                    if (statusCode == 401) {
                        onErrorResponse(UnauthorizedApiException(), apiTask)
                        return
                    }

                    val uniqueIdTag = ApiHelper.getUniqueIdTagFromRequest(response.raw().request)
                    uniqueIdTag ?: throw RuntimeException("All requests must contain UniqueIdTag as argument")
                    // For example, a tag with id "a1" reads the key RAW_RESPONSE_a1; if nothing is
                    // stored there, the task fails below.
                    val rawResponseKey = "${CONTEXT_STORAGE_KEY_CURRENT_RAW_RESPONSE}_${uniqueIdTag.id}"

                    val contextStorageResponse = contextStorage.getItem(rawResponseKey, true) as String?
                    if (contextStorageResponse != null) {
                        // A redirect response with a Location header ends as a
                        // RedirectException before any JSON parsing.
                        if (response.raw().isRedirect && response.raw().header("Location") != null) {
                            val redirectUrl = response.raw().header("Location")!!
                            onErrorResponse(RedirectException(redirectUrl), apiTask)
                            return
                        }

                        val responseJson = JsonParser.parseString(contextStorageResponse).asJsonObject
                        // A missing success field or a body that is not a JSON object throws here,
                        // and the outer catch turns that into an error.
                        val isSuccessFlag = responseJson["success"].asBoolean

                        // A 400 status or a false success flag both take the error path, even when
                        // the HTTP code is 2xx.
                        if (statusCode == 400 || !isSuccessFlag) {
                            val errorResponse = JsonHelper.fromJson<ErrorResponse>(
                                responseJson,
                                com.calrozo.app.core.data.api.response.ErrorResponse::class.java
                            )!!

                            // errorData is decoded only when the caller passed errorDataType, and
                            // the result replaces the errorData field of the parsed response data.
                            val errorDataJson = responseJson["data"].asJsonObject
                            if (apiTask.errorDataType != null && errorDataJson.has("errorData") && errorDataJson["errorData"] !is JsonNull) {
                                @Suppress("UNCHECKED_CAST")
                                (errorResponse.data as DefaultErrorResponseData<Any?>).errorData = JsonHelper.fromJson<Any>(errorDataJson["errorData"].asJsonObject, apiTask.errorDataType)
                            }

                            // Responses that ask for an app update are not logged as client errors
                            val needDumpResponse = if (errorResponse.data.isAppUpdateRequired) {
                                onDeprecationVersionResponseReceivedListener?.invoke(
                                    DeprecationPopupDTO(isAppForceUpdateRequired = errorResponse.data.isAppForceUpdateRequired),
                                    /*isRequired = */true
                                )
                                false
                            } else {
                                true
                            }

                            // This branch returns without onErrorResponse, so no error callback
                            // runs and the task stays in taskStorage; a later
                            // processRequestIfPossible call for it still passes the stored check.
                            if (errorResponse.data.isCsrfTokenUpdateRequired) {
                                processingRequestUUID = null
                                // Out of the queue, so only the listener resends it, once the new token is stored.
                                taskQueue.remove(apiTask.uuid)
                                onInvalidateCsrfTokenResponseListener?.invoke(apiTask)
                                return
                            }

                            if (needDumpResponse) {
                                logErrorResponse(response.raw(), contextStorageResponse)
                            }

                            onErrorResponse(ApiErrorException(errorResponse), apiTask)
                            return
                        }
                    } else {
                        // A missing stored body counts as a failure whatever the status code.
                        errorHandler.logExceptionToCrashlytics(RuntimeException("Response with URL: ${call.request().url} doesn't content data in context storage."))
                        onErrorResponse(RuntimeException("Wrong response: $resultResponse"), apiTask)
                        return
                    }

                    // isSuccessful decides success. The task is removed and the slot freed before the
                    // success callback runs, then the next task starts.
                    if (response.raw().isSuccessful) {
                        // A 2xx response whose body reports isClientVersionSupported false still
                        // succeeds; the deprecation listener gets an optional popup with
                        // isRequired false.
                        if (!(resultResponse as Response<*>).isClientVersionSupported) {
                            onDeprecationVersionResponseReceivedListener?.invoke(
                                DeprecationPopupDTO(isAppForceUpdateRequired = false),
                                /*isRequired = */false
                            )
                        }

                        removeApiRequestByUUID(apiTask.uuid)
                        processingRequestUUID = null
                        apiTask.dataListener.successCallback.invoke(resultResponse, apiTask)
                        processNextTask()
                    } else {
                        // Reached for a non-2xx status whose body had success true, e.g. 500;
                        // logErrorResponse then logs nothing because it only handles 4xx codes.
                        logErrorResponse(response.raw(), contextStorageResponse ?: "")
                        onErrorResponse(RuntimeException("Wrong response: $resultResponse"), apiTask)
                    }
                } catch (exception: Exception) {
                    // Any parse or cast failure above ends in the error callback instead of
                    // escaping the Retrofit callback.
                    onErrorResponse(exception, apiTask)
                }
            }
        })
    }

    /**
     * Public entry point: builds the task, which throws if the request has no UniqueIdTag, then
     * queues it and tries to start it right away. The returned task's uuid can be passed to
     * cancelApiRequestByUUID.
     */
    @SuppressLint("CheckResult")
    fun <SuccessResponse : Response<*>, ErrorResponse : com.calrozo.app.core.data.api.response.ErrorResponse<*>> makeRequest(
        call: Call<SuccessResponse>,
        dataListener: DataListener<SuccessResponse, ErrorResponse>,
        makeOutOfTurn: Boolean = false,
        errorDataType: Type? = null
    ): ApiTask<SuccessResponse, ErrorResponse> {
        val apiTask = createApiTask(call, dataListener, errorDataType)

        @Suppress("UNCHECKED_CAST")
        addRequestToQueue(apiTask as ApiTask<Response<*>, com.calrozo.app.core.data.api.response.ErrorResponse<*>>)
        processTask<SuccessResponse, ErrorResponse>(apiTask, makeOutOfTurn)

        return apiTask
    }

    /**
     * Retries or resumes a stored task. The attempt limit is checked before processTask raises the
     * count, so with MAX_NUMBER_OF_ATTEMPTS 5 a task at count 5 still runs a sixth time, while at
     * count 6 it gets ApiToManyAttemptsException and is removed.
     */
    fun <SuccessResponse : Response<*>, ErrorResponse : com.calrozo.app.core.data.api.response.ErrorResponse<*>> processRequestIfPossible(
        apiTask: ApiTask<SuccessResponse, ErrorResponse>
    ) {
        if (getRequestByUUID(apiTask.uuid) == null) return

        if (apiTask.canMakeNewAttempt()) {
            processTask(apiTask)
        } else {
            apiTask.dataListener.errorCallback?.invoke(ApiToManyAttemptsException(), apiTask)
            removeApiRequestByUUID(apiTask.uuid)
        }
    }

    /**
     * The task is removed before its latest Call is canceled, so onErrorResponse ignores the
     * failure Retrofit reports for the canceled call; the slot is freed only if this task was the
     * one in flight.
     */
    fun cancelApiRequestByUUID(uuid: String) {
        if (!taskStorage.keys.contains(uuid)) return

        val apiTask = taskStorage[uuid]
        removeApiRequestByUUID(uuid)
        apiTask!!.cancelCall()
        if (uuid == processingRequestUUID) {
            processingRequestUUID = null
        }
        processNextTask()
    }

    /**
     * Drops the task from both storage and queue without touching processingRequestUUID or the
     * call.
     */
    fun removeApiRequestByUUID(uuid: String) {
        taskStorage.remove(uuid)
        taskQueue.remove(uuid)
    }

    fun getRequestByUUID(uuid: String): ApiTask<Response<*>, com.calrozo.app.core.data.api.response.ErrorResponse<*>>? = taskStorage[uuid]

    fun setOnDeprecationVersionResponseReceivedListener(listener: (DeprecationPopupDTO, isRequired: Boolean) -> Unit) {
        onDeprecationVersionResponseReceivedListener = listener
    }

    fun setOnInvalidateCsrfTokenResponseListener(listener: (ApiTask<*, *>) -> Unit) {
        onInvalidateCsrfTokenResponseListener = listener
    }

    private fun logErrorResponse(
        rawResponse: okhttp3.Response,
        contextStorageResponse: String
    ) {
        val statusCode = rawResponse.code
        val request = rawResponse.request

        // Only 4xx codes other than 401 are logged: 404 and 422 are, 401 and 500 are not.
        if (statusCode !in 400..499 || statusCode == 401) return

        try {
            // For POST, only the request body's content type and size are logged.
            val errorData = if (request.method == "POST") {
                listOf(
                    request.toString(),
                    "body: ${request.body?.contentType()}, ${request.body?.contentLength()} bytes",
                    rawResponse.toString(),
                    contextStorageResponse
                )
            } else {
                listOf(
                    request.toString(),
                    rawResponse.toString(),
                    contextStorageResponse
                )
            }

            errorHandler.handleError(ApiClientErrorException(), errorData)
        } catch (throwable: Throwable) {
            // A failure while building the log data is reported separately instead of propagating
            // to the response handling.
            errorHandler.handleError(throwable)
        }
    }
}

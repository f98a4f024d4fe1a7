/*
 * Wraps one Retrofit call with its listener, an attempt counter and a UUID taken from the
 * request's UniqueIdTag; construction throws if the tag is missing. The call getter hands out
 * clones for retries and for used or canceled calls, and cancelCall acts on whichever call was
 * handed out last.
 */
package com.calrozo.app.core.data.api

import com.calrozo.app.core.data.api.util.ApiHelper
import java.lang.reflect.Type
import okhttp3.Request
import retrofit2.Call

class ApiTask<SuccessResponse, ErrorResponse>(
    call: Call<SuccessResponse>,
    val dataListener: DataListener<SuccessResponse, ErrorResponse>,
    val errorDataType: Type? = null
) {
    companion object {
        const val MAX_NUMBER_OF_ATTEMPTS = 5
    }

    var request: Request? = null
    private var attemptNumber = 0
    private var currentCall: Call<SuccessResponse> = call
    val uuid: String = (ApiHelper.getUniqueIdTagFromRequest(call.request()) ?: throw RuntimeException("All requests must contain UniqueIdTag as argument")).id

    private val isFirstAttempt: Boolean get() = attemptNumber == 1

    /**
     * True up to and including a count of 5, so a sixth attempt is still allowed.
     */
    fun canMakeNewAttempt(): Boolean = attemptNumber <= MAX_NUMBER_OF_ATTEMPTS

    fun incrementAttemptNumber() {
        attemptNumber++
    }

    // A call that was already used or canceled is replaced by a fresh clone before reuse
    val call: Call<SuccessResponse>
        get() = when {
            // Any attempt other than the first, including count 0, clones on every read, so two
            // reads in the same attempt return two different calls.
            !isFirstAttempt || currentCall.isCanceled || currentCall.isExecuted ->
                currentCall.clone().also { copy -> currentCall = copy }

            else -> currentCall
        }

    fun cancelCall() {
        currentCall.cancel()
    }

    fun isCanceled(): Boolean = currentCall.isCanceled
}

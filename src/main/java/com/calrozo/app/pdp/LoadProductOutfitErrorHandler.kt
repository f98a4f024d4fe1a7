/*
 * Reports a failed outfit product-details request to the coroutine suspended on the continuation.
 * The Throwable is passed on inside ViewResult.Failure, and the task argument is not read.
 */
package com.calrozo.app.pdp

import com.calrozo.app.core.data.api.ApiTask
import com.calrozo.app.core.data.api.response.ErrorResponse
import com.calrozo.app.core.data.api.response.Response
import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.pdp.data.api.response.NetworkProductDetails
import com.calrozo.app.pdp.ui.model.ViewProductDetails
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class LoadProductOutfitErrorHandler(
    private val continuation: Continuation<ViewResult<ViewProductDetails>>,
) : (Throwable, ApiTask<Response<NetworkProductDetails>, ErrorResponse<*>>) -> Unit {

    override fun invoke(
        error: Throwable,
        task: ApiTask<Response<NetworkProductDetails>, ErrorResponse<*>>,
    ) {
        // Resuming the continuation a second time throws IllegalStateException, so each instance
        // serves one outfit request.
        continuation.resume(ViewResult.Failure(error))
    }
}

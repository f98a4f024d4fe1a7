/*
 * Handles a failed similar-products fetch by ignoring the error and resuming the caller with
 * Success that holds the similar collection exactly as it was passed in.
 */
package com.calrozo.app.pdp

import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.pdp.ui.model.ViewSimilarProductCollection
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class SimilarProductPanelErrorHandler(
    private val continuation: Continuation<ViewResult<ViewSimilarProductCollection>>,
    private val similarCollection: ViewSimilarProductCollection
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        continuation.resume(ViewResult.Success(similarCollection))
    }
}

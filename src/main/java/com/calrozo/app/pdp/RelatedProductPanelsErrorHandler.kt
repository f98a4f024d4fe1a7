/*
 * Lets a failed related-products recommendation fetch degrade quietly. The Throwable is not used,
 * and the caller is resumed with Success holding the product details' existing related collections
 * unchanged.
 */
package com.calrozo.app.pdp

import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.pdp.ui.model.ViewProductDetails
import com.calrozo.app.pdp.ui.model.ViewRelatedProductCollection
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class RelatedProductPanelsErrorHandler(
    private val continuation: Continuation<ViewResult<List<ViewRelatedProductCollection>>>,
    private val viewProductDetails: ViewProductDetails
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        continuation.resume(ViewResult.Success(viewProductDetails.relatedProductCollections))
    }
}

/*
 * Turns a successful outfit product-details response into view state and hands it back to a
 * suspended caller. The network payload is mapped to domain details and then to
 * ViewProductDetails, using the wishlist items and the view model's wishlist manager. The view
 * model then receives the details and the wishlist status, and only after that is the continuation
 * resumed.
 */
package com.calrozo.app.pdp

import com.calrozo.app.core.data.api.ApiTask
import com.calrozo.app.core.data.api.response.ErrorResponse
import com.calrozo.app.core.data.api.response.Response
import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.pdp.data.api.response.NetworkProductDetails
import com.calrozo.app.pdp.data.mapper.ProductDetailsMapper
import com.calrozo.app.pdp.ui.model.ViewProductDetails
import com.calrozo.app.pdp.ui.model.toViewProductDetails
import com.calrozo.app.wishlist.domain.model.WishlistItems
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Same steps as the main product load. An exception from mapping or the view model resumes the
 * caller with a ViewResult.Failure.
 */
class LoadProductOutfitSuccessHandler(
    private val wishlistItems: WishlistItems,
    private val viewModel: PDPViewModel,
    private val enableEventListeners: Boolean,
    private val continuation: Continuation<ViewResult<ViewProductDetails>>,
) : (Response<NetworkProductDetails>, ApiTask<Response<NetworkProductDetails>, ErrorResponse<*>>) -> Unit {

    override fun invoke(
        productDetailResponse: Response<NetworkProductDetails>,
        task: ApiTask<Response<NetworkProductDetails>, ErrorResponse<*>>,
    ) {
        runCatching {
            // A new ProductDetailsMapper is built on each call. The wishlist items and the checker
            // pass straight into the view-model conversion.
            val productDetails = ProductDetailsMapper().map(productDetailResponse.data).toViewProductDetails(
                wishlistItems = wishlistItems,
                wishlistProductChecker = viewModel.wishlistManager
            )

            // enableEventListeners is forwarded unchanged together with the mapped details.
            viewModel.setProductDetails(productDetails, enableEventListeners)
            viewModel.setIsAddedToWishlistStatus(wishlistItems)

            // Runs after both view model updates, so the caller continues with the view model
            // already populated.
            continuation.resume(ViewResult.Success(productDetails))
        }.onFailure { continuation.resume(ViewResult.Failure(it)) }
    }
}

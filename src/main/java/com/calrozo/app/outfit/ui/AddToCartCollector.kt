/*
 * Logs a cart page-view tracking event for each cart the flow emits, adding screen data that the
 * fragment's PDP view model builds from the captured product details.
 */
package com.calrozo.app.outfit.ui

import com.calrozo.app.cart.domain.model.Cart
import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.pdp.ui.model.ViewProductDetails
import com.calrozo.app.tracking.ViewCartPageViewEvent
import kotlinx.coroutines.flow.FlowCollector

internal class AddToCartCollector(
    private val fragment: OutfitFragment,
    private val productDetails: ViewResult<ViewProductDetails>
) : FlowCollector<Cart> {
    override suspend fun emit(cart: Cart) {
        // The cast requires productDetails to be ViewResult.Success, and any other value throws
        // here.
        fragment.trackingManager.trackEvent(
            ViewCartPageViewEvent(cart),
            trackingScreenData = fragment.pdpViewModel.getScreenData((productDetails as ViewResult.Success).data)
        )
    }
}

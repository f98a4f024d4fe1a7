/*
 * Collects Cart emissions and, for each one, sends a ViewCartPageViewEvent to the fragment's
 * tracking manager with screen data built from the product details given at construction.
 */
package com.calrozo.app.pdp.ui

import com.calrozo.app.cart.domain.model.Cart
import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.pdp.ui.model.ViewProductDetails
import com.calrozo.app.tracking.ViewCartPageViewEvent

import kotlinx.coroutines.flow.FlowCollector

class AddToCartPopupCollector(
    private val productDetailFragment: ProductDetailFragment,
    private val pd: ViewResult<ViewProductDetails>
) :
    FlowCollector<Cart> {

    override suspend fun emit(value: Cart) {
        onNewCart(value, pd)
    }

    private fun onNewCart(cart: Cart, pd: ViewResult<ViewProductDetails>) {
        productDetailFragment.trackingManager.trackEvent(
            ViewCartPageViewEvent(cart), trackingScreenData = productDetailFragment.pdpViewModel.getScreenData(
                (pd as ViewResult.Success).data
            )
        )
    }

}

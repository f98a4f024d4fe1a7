/*
 * Screen data for checkout that carries the cart alongside the base location and title.
 */
package com.calrozo.app.tracking

import com.calrozo.app.cart.domain.model.Cart

class CheckoutScreenData(
    location: String,
    title: String,
    val cart: Cart,
) : BaseTrackingScreenData(location, title) {

    override val pageType: PageType = PageType.Checkout

}

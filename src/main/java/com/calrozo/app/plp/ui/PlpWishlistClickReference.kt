/*
 * Wraps the fragment's wishlist button handler as a two-argument function, forwarding the product
 * and PLP item unchanged.
 */
package com.calrozo.app.plp.ui

import com.calrozo.app.pdp.ui.model.ViewProduct
import com.calrozo.app.plp.ui.part.PLPItem

internal class PlpWishlistClickReference(
    private val fragment: ProductListingFragment,
) : Function2<ViewProduct, PLPItem, Unit> {
    override fun invoke(
        p1: ViewProduct,
        p2: PLPItem,
    ) {
        fragment.onClickProductWishlistButtonListener(p1, p2)
    }
}

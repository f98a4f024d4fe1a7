/*
 * Lets a product page layout refresh itself from new wishlist items and product details.
 */
package com.calrozo.app.pdp.ui.part.type

import com.calrozo.app.pdp.ui.model.ViewProductDetails
import com.calrozo.app.wishlist.domain.model.WishlistItems

interface PDPWishlistSupport {

    fun updateByNewWishlist(wishlistItems: WishlistItems, productDetails: ViewProductDetails)
}

/*
 * Declares a check of whether a product, optionally in one specific size, already appears among
 * the given wishlist items.
 */
package com.calrozo.app.wishlist

import com.calrozo.app.pdp.domain.model.Product
import com.calrozo.app.pdp.domain.model.ProductSize
import com.calrozo.app.wishlist.domain.model.WishlistItems

interface WishlistProductChecker {
    fun isProductAddedToWishlist(
        wishlistItems: WishlistItems,
        product: Product,
        productSize: ProductSize? = null
    ): Boolean
}

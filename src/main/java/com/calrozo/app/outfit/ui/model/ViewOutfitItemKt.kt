/*
 * Turns a domain outfit item into its UI model and passes the wishlist data down to the product
 * mapping.
 */
package com.calrozo.app.outfit.ui.model

import com.calrozo.app.outfit.domain.model.OutfitItem
import com.calrozo.app.pdp.ui.model.toViewProductSize
import com.calrozo.app.wishlist.WishlistProductChecker
import com.calrozo.app.wishlist.domain.model.WishlistItems

/**
 * The wishlist items and checker are used only for the nested product, while the currency and
 * error flag are copied as they are.
 */
fun OutfitItem.toViewOutfitItem(wishlistItems: WishlistItems, wishlistProductChecker: WishlistProductChecker): ViewOutfitItem {
    // The safe call keeps a null selected size as null and converts any other value.
    return ViewOutfitItem(
        item = item.toViewOutfitProduct(wishlistItems, wishlistProductChecker),
        currency = currency,
        isShowError = isShowError,
        selectedSize = selectedSize?.toViewProductSize()
    )
}

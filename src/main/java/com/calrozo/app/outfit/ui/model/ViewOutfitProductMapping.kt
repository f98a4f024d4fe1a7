/*
 * Maps a domain OutfitProduct into a ViewOutfitProduct. The flags and brandUrl are copied
 * unchanged, while the nested product and its sizes are converted by the pdp mapping functions.
 * Java callers find these functions in ViewOutfitProductKt.
 */
@file:JvmName("ViewOutfitProductKt")

package com.calrozo.app.outfit.ui.model

import com.calrozo.app.outfit.domain.model.OutfitProduct
import com.calrozo.app.pdp.domain.model.ProductSize
import com.calrozo.app.pdp.ui.model.toViewProduct
import com.calrozo.app.pdp.ui.model.toViewProductSize
import com.calrozo.app.wishlist.WishlistProductChecker
import com.calrozo.app.wishlist.domain.model.WishlistItems

/**
 * Only the nested product uses wishlistItems and wishlistProductChecker, and the flags are not
 * recomputed here.
 */
fun OutfitProduct.toViewOutfitProduct(
    wishlistItems: WishlistItems,
    wishlistProductChecker: WishlistProductChecker
): ViewOutfitProduct {
    // Sizes map one to one and keep their order, so an empty productSizes gives an empty list.
    return ViewOutfitProduct(
        product = product.toViewProduct(
            wishlistItems = wishlistItems,
            wishlistProductChecker = wishlistProductChecker
        ),
        isOneSize = isOneSize,
        isSaleable = isSaleable,
        isStockSubscriptionAllowed = isStockSubscriptionAllowed,
        isAddToWishlistAllowed = isAddToWishlistAllowed,
        isPreview = isPreview,
        isSoldOut = isSoldOut,
        isPersonalised = isPersonalised,
        productSizes = productSizes.map(ProductSize::toViewProductSize),
        brandUrl = brandUrl
    )
}

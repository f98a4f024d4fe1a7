/*
 * Converts a domain OutfitModel into the ViewOutfitModel the UI uses. Scalar fields are copied as
 * they are, while the gallery, the outfit and each outfit item are turned into view forms. The
 * @file:JvmName annotation makes Java callers reach these functions through ViewOutfitModelKt.
 */
@file:JvmName("ViewOutfitModelKt")

package com.calrozo.app.outfit.ui.model

import com.calrozo.app.outfit.domain.model.OutfitModel
import com.calrozo.app.wishlist.WishlistProductChecker
import com.calrozo.app.wishlist.domain.model.WishlistItems

fun OutfitModel.toViewOutfitModel(
    wishlistItems: WishlistItems,
    wishlistProductChecker: WishlistProductChecker
): ViewOutfitModel {
    // Every item gets the same wishlistItems and wishlistProductChecker, the items keep the order
    // of outfitItems, and an empty list gives an empty list.
    return ViewOutfitModel(
        currency = currency,
        displayPrice = displayPrice,
        mediaGallery = mediaGallery.toViewOutfitMediaGallery(),
        outfit = outfit.toViewOutfit(),
        outfitItems = outfitItems.map { outfitItem ->
            outfitItem.toViewOutfitItem(
                wishlistItems = wishlistItems,
                wishlistProductChecker = wishlistProductChecker
            )
        },
        outfitProductListName = outfitProductListName,
        locationUrl = locationUrl,
        pageTitle = pageTitle
    )
}

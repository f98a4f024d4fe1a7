/*
 * Maps a domain outfit image onto the UI image model, field for field.
 */
package com.calrozo.app.outfit.ui.model

import com.calrozo.app.outfit.domain.model.OutfitImage

fun OutfitImage.toViewOutfitImage(): ViewOutfitImage {
    // All four values are copied unchanged, with no URL rewritten.
    return ViewOutfitImage(
        smallUrl = smallUrl,
        largeUrl = largeUrl,
        originalUrl = originalUrl,
        isFullCellImage = isFullCellImage
    )
}

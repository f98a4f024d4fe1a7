/*
 * Converts outfit and product view models into the shared MediaGallery and GalleryImage types so
 * one gallery can show either source. Outfit data has no medium image or video, so those fields
 * become null, while product data is copied field for field.
 */
@file:JvmName("MediaGalleryKt")

package com.calrozo.app.pdp.ui.part.dto

import com.calrozo.app.outfit.ui.model.ViewOutfitImage
import com.calrozo.app.outfit.ui.model.ViewOutfitMediaGallery
import com.calrozo.app.pdp.ui.model.ViewProductImage
import com.calrozo.app.pdp.ui.model.ViewProductMediaGallery

fun ViewOutfitImage.toGalleryImage(): GalleryImage {
    return GalleryImage(
        smallUrl = smallUrl,
        mediumUrl = null,
        largeUrl = largeUrl,
        originalUrl = originalUrl,
        isFullCellImage = isFullCellImage,
        largeVideoUrl = null,
    )
}

fun ViewOutfitMediaGallery.toMediaGallery(): MediaGallery {
    // Outfit galleries never carry a video, so videoUrl is always null; map keeps the images in
    // their original order.
    return MediaGallery(videoUrl = null, images = this.images.map { it.toGalleryImage() })
}

fun ViewProductMediaGallery.toMediaGallery(): MediaGallery {
    return MediaGallery(videoUrl = videoUrl, images = this.images.map { it.toGalleryImage() })
}

fun ViewProductImage.toGalleryImage(): GalleryImage {
    return GalleryImage(
        smallUrl = smallUrl,
        mediumUrl = mediumUrl,
        largeUrl = largeUrl,
        originalUrl = originalUrl,
        isFullCellImage = isFullCellImage,
        largeVideoUrl = largeVideoUrl,
    )
}

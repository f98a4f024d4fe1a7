/*
 * Converts a domain gallery to the UI gallery, keeping the image order.
 */
package com.calrozo.app.outfit.ui.model

import com.calrozo.app.outfit.domain.model.OutfitMediaGallery

fun OutfitMediaGallery.toViewOutfitMediaGallery(): ViewOutfitMediaGallery {
    // An empty image list gives an empty gallery.
    return ViewOutfitMediaGallery(images = images.map { it.toViewOutfitImage() })
}

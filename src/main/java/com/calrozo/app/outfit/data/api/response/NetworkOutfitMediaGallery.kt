package com.calrozo.app.outfit.data.api.response

/**
 * Media gallery information related to one outfit.
 */
data class NetworkOutfitMediaGallery(
    val images: List<NetworkOutfitImage>,
)

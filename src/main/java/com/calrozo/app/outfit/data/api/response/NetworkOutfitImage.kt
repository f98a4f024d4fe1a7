package com.calrozo.app.outfit.data.api.response

/**
 * Image information related to one outfit.
 */
data class NetworkOutfitImage(
    val smallUrl: String,
    val largeUrl: String,
    val originalUrl: String,
    var isFullCellImage: Boolean,
)

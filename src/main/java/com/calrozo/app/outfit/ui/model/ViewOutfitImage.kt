/*
 * Holds one outfit image as small, large and original URLs, plus a full-cell flag.
 */
package com.calrozo.app.outfit.ui.model

import java.io.Serializable

data class ViewOutfitImage(
    var smallUrl: String,
    var largeUrl: String,
    var originalUrl: String,
    var isFullCellImage: Boolean
) : Serializable

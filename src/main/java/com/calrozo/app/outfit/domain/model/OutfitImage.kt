/*
 * One outfit image at three sizes, Serializable like its gallery.
 */
package com.calrozo.app.outfit.domain.model

import java.io.Serializable

data class OutfitImage (
        var smallUrl: String,
        var largeUrl: String,
        var originalUrl: String,
        var isFullCellImage: Boolean
) : Serializable

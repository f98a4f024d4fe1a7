/*
 * Serializable record of one gallery image's size-specific URLs, full-cell flag and optional video
 * URL.
 */
package com.calrozo.app.pdp.ui.part.dto

import java.io.Serializable

data class GalleryImage(
    var smallUrl: String,
    var mediumUrl: String?,
    var largeUrl: String,
    var originalUrl: String,
    var isFullCellImage: Boolean,
    var largeVideoUrl: String?,
) : Serializable

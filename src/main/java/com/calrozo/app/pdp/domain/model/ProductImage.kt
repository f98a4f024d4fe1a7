/*
 * Mutable, serializable record of one image's URLs, where largeVideoUrl is the only nullable
 * field.
 */
package com.calrozo.app.pdp.domain.model

import java.io.Serializable

data class ProductImage(
    var smallUrl: String,
    var mediumUrl: String,
    var largeUrl: String,
    var originalUrl: String,
    var isFullCellImage:Boolean,
    var largeVideoUrl: String?
) : Serializable

/*
 * Holds one image's URLs at four sizes, plus an optional video URL.
 */
package com.calrozo.app.pdp.data.api.response

data class NetworkProductImage(
    var smallUrl: String,
    var mediumUrl: String,
    var largeUrl: String,
    var originalUrl: String,
    var isFullCellImage: Boolean,
    var largeVideoUrl: String?
)

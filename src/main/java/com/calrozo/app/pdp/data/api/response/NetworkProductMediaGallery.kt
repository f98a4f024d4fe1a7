/*
 * Groups an optional video URL with a non-null list of images.
 */
package com.calrozo.app.pdp.data.api.response

data class NetworkProductMediaGallery(
    var videoUrl: String?,
    var images: List<NetworkProductImage>
)

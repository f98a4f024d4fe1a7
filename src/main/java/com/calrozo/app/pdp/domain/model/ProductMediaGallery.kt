/*
 * Groups image records with an optional video URL; the image list is non-null.
 */
package com.calrozo.app.pdp.domain.model

import java.io.Serializable

data class ProductMediaGallery(
    var videoUrl: String?,
    var images: List<ProductImage>
) : Serializable

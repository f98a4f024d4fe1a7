/*
 * Converts the network media gallery into the domain gallery, passing the video URL through and
 * mapping each image with the image mapper through ListMapperImpl, keeping the images in order.
 */
package com.calrozo.app.pdp.data.mapper

import com.calrozo.app.core.util.ListMapperImpl
import com.calrozo.app.core.util.Mapper
import com.calrozo.app.pdp.data.api.response.NetworkProductMediaGallery
import com.calrozo.app.pdp.domain.model.ProductMediaGallery

class ProductMediaGalleryMapper : Mapper<NetworkProductMediaGallery, ProductMediaGallery> {
    override fun map(input: NetworkProductMediaGallery): ProductMediaGallery {
        return ProductMediaGallery(
            videoUrl = input.videoUrl,
            images = ListMapperImpl(ProductImageMapper()).map(input.images)
        )
    }
}

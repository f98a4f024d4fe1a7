/*
 * Copies one network product image into the domain image field by field: the small, medium, large
 * and original URLs, the full-cell flag and the large video URL, with no checks or changes.
 */
package com.calrozo.app.pdp.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.pdp.data.api.response.NetworkProductImage
import com.calrozo.app.pdp.domain.model.ProductImage

class ProductImageMapper : Mapper<NetworkProductImage, ProductImage> {
    override fun map(input: NetworkProductImage): ProductImage {
        return ProductImage(
            smallUrl = input.smallUrl,
            mediumUrl = input.mediumUrl,
            largeUrl = input.largeUrl,
            originalUrl = input.originalUrl,
            isFullCellImage = input.isFullCellImage,
            largeVideoUrl = input.largeVideoUrl
        )
    }
}

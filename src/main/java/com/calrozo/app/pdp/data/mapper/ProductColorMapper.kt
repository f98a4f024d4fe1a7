/*
 * Converts a network product colour into the domain ProductColor by copying its code, names, page
 * and image URLs and the isActive flag unchanged; inactive colours are mapped like any other.
 */
package com.calrozo.app.pdp.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.pdp.data.api.response.NetworkProductColor
import com.calrozo.app.pdp.domain.model.ProductColor

class ProductColorMapper : Mapper<NetworkProductColor, ProductColor> {
    override fun map(input: NetworkProductColor): ProductColor {
        return ProductColor(
            code = input.code,
            colorName = input.colorName,
            colorCode = input.colorCode,
            title = input.title,
            url = input.url,
            smallImageUrl = input.smallImageUrl,
            mediumImageUrl = input.mediumImageUrl,
            isActive = input.isActive
        )
    }
}

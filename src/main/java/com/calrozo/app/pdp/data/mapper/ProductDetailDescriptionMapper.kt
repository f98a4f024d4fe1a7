/*
 * Converts the network product description into the domain model, keeping the description text and
 * mapping every section in its original order.
 */
package com.calrozo.app.pdp.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.pdp.data.api.response.NetworkProductDetailDescription
import com.calrozo.app.pdp.domain.model.ProductDetailDescription

class ProductDetailDescriptionMapper :
    Mapper<NetworkProductDetailDescription, ProductDetailDescription> {
    override fun map(input: NetworkProductDetailDescription): ProductDetailDescription {
        return ProductDetailDescription(
            productDescription = input.productDescription,
            productDescriptionSections = input.productDescriptionSections.map {
                // A new section mapper is made per section; an empty section list gives an empty
                // list, and the list is read without a null check.
                ProductDescriptionSectionMapper().map(it)
            }
        )
    }
}

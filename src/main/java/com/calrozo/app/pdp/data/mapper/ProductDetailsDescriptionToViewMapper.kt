/*
 * Converts the domain product description into its view model, passing the text through and
 * turning each section into a view section in the same order.
 */
package com.calrozo.app.pdp.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.pdp.domain.model.ProductDetailDescription
import com.calrozo.app.pdp.ui.model.ViewProductDetailDescription

class ProductDetailsDescriptionToViewMapper :
    Mapper<ProductDetailDescription, ViewProductDetailDescription> {
    override fun map(input: ProductDetailDescription): ViewProductDetailDescription {
        return ViewProductDetailDescription(
            productDescription = input.productDescription,
            productDescriptionSections = input.productDescriptionSections.map {
                // The sections list is read without a null check, and an empty list maps to an
                // empty list.
                ProductDescriptionSectionsToViewMapper().map(it)
            }
        )
    }
}

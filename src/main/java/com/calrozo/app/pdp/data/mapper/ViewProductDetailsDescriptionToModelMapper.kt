/*
 * Converts the UI product description into the domain ProductDetailDescription. It keeps the
 * description text and converts each section through ViewProductDescriptionSectionsToModelMapper.
 */
package com.calrozo.app.pdp.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.pdp.domain.model.ProductDetailDescription
import com.calrozo.app.pdp.ui.model.ViewProductDetailDescription

class ViewProductDetailsDescriptionToModelMapper :
    Mapper<ViewProductDetailDescription, ProductDetailDescription> {
    override fun map(input: ViewProductDetailDescription): ProductDetailDescription {

        return ProductDetailDescription(
            productDescription = input.productDescription,
            productDescriptionSections = input.productDescriptionSections.map {
                // Section order is preserved, and an empty section list gives an empty list. One
                // mapper instance is created per section.
                ViewProductDescriptionSectionsToModelMapper().map(it)
            },
        )

    }
}

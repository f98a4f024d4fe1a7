/*
 * Builds the domain personalisation attribute set from the network response, handling the font
 * colour, font style, name, message and date-of-birth attributes one at a time.
 */
package com.calrozo.app.pdp.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.pdp.data.api.response.NetworkProductPersonalisedAttributes
import com.calrozo.app.pdp.domain.model.ProductPersonalisedAttributes

class ProductPersonalisedAttributesMapper :
    Mapper<NetworkProductPersonalisedAttributes, ProductPersonalisedAttributes> {
    override fun map(input: NetworkProductPersonalisedAttributes): ProductPersonalisedAttributes {
        return ProductPersonalisedAttributes(
            fontColourAttribute = input.fontColourAttribute?.let {
                ProductPersonalisedAttributeMapper().map(
                    it
                )
            },
            fontStyleAttribute = input.fontStyleAttribute?.let {
                ProductPersonalisedAttributeMapper().map(
                    it
                )
            },
            nameAttribute = input.nameAttribute?.let {
                // A missing name attribute stays null rather than becoming an empty attribute, and
                // the same holds for every attribute here.
                ProductPersonalisedAttributeMapper().map(
                    it
                )
            },
            messageAttribute = input.messageAttribute?.let {
                ProductPersonalisedAttributeMapper().map(
                    it
                )
            },
            dateOfBirthAttribute = input.dateOfBirthAttribute?.let {
                ProductPersonalisedAttributeMapper().map(
                    it
                )
            }
        )
    }
}

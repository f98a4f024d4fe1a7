/*
 * Converts one network personalisation attribute, such as a name or message field, into the domain
 * model, mapping both its allowed values and its current value with the value mapper.
 */
package com.calrozo.app.pdp.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.pdp.data.api.response.NetworkProductPersonalisedAttribute
import com.calrozo.app.pdp.domain.model.ProductPersonalisedAttribute

class ProductPersonalisedAttributeMapper :
    Mapper<NetworkProductPersonalisedAttribute, ProductPersonalisedAttribute> {
    override fun map(input: NetworkProductPersonalisedAttribute): ProductPersonalisedAttribute {
        return ProductPersonalisedAttribute(
            label = input.label,
            allowedValues = input.allowedValues?.map {
                ProductPersonalisedAttributeValueMapper().map(
                    it
                )
            },
            value = input.value?.let { ProductPersonalisedAttributeValueMapper().map(it) },
            validations = input.validations,
            valueLimit = input.valueLimit,
            isRequired = input.isRequired,
            isHidden = input.isHidden

        )
    }
}

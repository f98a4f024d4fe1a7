/*
 * Converts one network personalisation value into the domain value, copying code, label, selected
 * flag and additional code one to one.
 */
package com.calrozo.app.pdp.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.pdp.data.api.response.NetworkProductPersonalisedAttributeValue
import com.calrozo.app.pdp.domain.model.ProductPersonalisedAttributeValue

class ProductPersonalisedAttributeValueMapper :
    Mapper<NetworkProductPersonalisedAttributeValue, ProductPersonalisedAttributeValue> {
    override fun map(input: NetworkProductPersonalisedAttributeValue): ProductPersonalisedAttributeValue {
        // No check is made that only one value is selected; the flag is copied as it arrives.
        return ProductPersonalisedAttributeValue(
            code = input.code,
            label = input.label,
            isSelected = input.isSelected,
            additionalCode = input.additionalCode
        )
    }
}

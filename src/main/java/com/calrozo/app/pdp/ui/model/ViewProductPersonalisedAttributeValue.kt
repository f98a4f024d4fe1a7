/*
 * Serializable screen-side copy of one selectable personalisation value, which converts back to
 * the domain ProductPersonalisedAttributeValue.
 */
package com.calrozo.app.pdp.ui.model

import com.calrozo.app.pdp.domain.model.ProductPersonalisedAttributeValue
import java.io.Serializable

data class ViewProductPersonalisedAttributeValue(
    val code: String,
    val label: String,
    var isSelected: Boolean,
    val additionalCode: String?
) : Serializable {
    /**
     * isSelected is mutable, so the domain copy takes whatever value it holds at the moment of the
     * call.
     */
    fun toProductPersonalisedAttributeValue() = ProductPersonalisedAttributeValue(
        code = code,
        label = label,
        isSelected = isSelected,
        additionalCode = additionalCode
    )
}

/*
 * Serializable screen-side copy of a personalisation attribute that converts back to the domain
 * ProductPersonalisedAttribute, value by value.
 */
package com.calrozo.app.pdp.ui.model

import com.calrozo.app.pdp.domain.model.ProductPersonalisedAttribute
import java.io.Serializable

data class ViewProductPersonalisedAttribute(
    val label: String,
    val allowedValues: List<ViewProductPersonalisedAttributeValue>?,
    val value: ViewProductPersonalisedAttributeValue?,
    val validations: List<String>,
    val valueLimit: Int?,
    val isRequired: Boolean,
    val isHidden: Boolean,
    val validationMessage: String? = null
) : Serializable {
    /**
     * Null allowedValues or value stay null; validationMessage is not passed to the domain object,
     * so it is dropped on conversion.
     */
    fun toProductPersonalisedAttribute() = ProductPersonalisedAttribute(
        label = label,
        allowedValues = allowedValues?.map { it.toProductPersonalisedAttributeValue() },
        value = value?.toProductPersonalisedAttributeValue(),
        validations = validations,
        valueLimit = valueLimit,
        isRequired = isRequired,
        isHidden = isHidden
    )
}

/*
 * Groups the five optional personalisation attributes of a product (font colour, font style, name,
 * message and date of birth) for the screen layer and converts the whole group back to the domain
 * ProductPersonalisedAttributes.
 */
package com.calrozo.app.pdp.ui.model

import com.calrozo.app.pdp.domain.model.ProductPersonalisedAttributes
import java.io.Serializable

data class ViewProductPersonalisedAttributes(
    val fontColourAttribute: ViewProductPersonalisedAttribute?,
    val fontStyleAttribute: ViewProductPersonalisedAttribute?,
    val nameAttribute: ViewProductPersonalisedAttribute?,
    val messageAttribute: ViewProductPersonalisedAttribute?,
    val dateOfBirthAttribute: ViewProductPersonalisedAttribute?
) : Serializable {
    /**
     * Each absent attribute stays null in the domain object; present ones go through
     * toProductPersonalisedAttribute.
     */
    fun toProductPersonalisedAttributes() = ProductPersonalisedAttributes(
        fontColourAttribute = fontColourAttribute?.toProductPersonalisedAttribute(),
        fontStyleAttribute = fontStyleAttribute?.toProductPersonalisedAttribute(),
        nameAttribute = nameAttribute?.toProductPersonalisedAttribute(),
        messageAttribute = messageAttribute?.toProductPersonalisedAttribute(),
        dateOfBirthAttribute = dateOfBirthAttribute?.toProductPersonalisedAttribute()
    )
}

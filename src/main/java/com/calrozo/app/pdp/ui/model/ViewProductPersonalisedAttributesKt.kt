/*
 * Converts a domain ProductPersonalisedAttributes into its view-layer form by mapping each of its
 * five optional attributes separately, so any absent attribute stays absent instead of failing.
 */
package com.calrozo.app.pdp.ui.model

import com.calrozo.app.pdp.domain.model.ProductPersonalisedAttributes

fun ProductPersonalisedAttributes.toViewProductPersonalisedAttributes(): ViewProductPersonalisedAttributes {
    // Safe calls keep a null attribute null; only present attributes pass through
    // toViewProductPersonalisedAttribute.
    return ViewProductPersonalisedAttributes(
        fontColourAttribute = fontColourAttribute?.toViewProductPersonalisedAttribute(),
        fontStyleAttribute = fontStyleAttribute?.toViewProductPersonalisedAttribute(),
        nameAttribute = nameAttribute?.toViewProductPersonalisedAttribute(),
        messageAttribute = messageAttribute?.toViewProductPersonalisedAttribute(),
        dateOfBirthAttribute = dateOfBirthAttribute?.toViewProductPersonalisedAttribute()
    )
}

package com.calrozo.app.pdp.domain.model

import java.io.Serializable

/*
    attributes
        fontColour
        fontStyle
        name
        message
        dateofbirth
 */
data class ProductPersonalisedAttributes(
    val fontColourAttribute : ProductPersonalisedAttribute?,
    val fontStyleAttribute : ProductPersonalisedAttribute?,
    val nameAttribute : ProductPersonalisedAttribute?,
    val messageAttribute : ProductPersonalisedAttribute?,
    val dateOfBirthAttribute : ProductPersonalisedAttribute?
) : Serializable

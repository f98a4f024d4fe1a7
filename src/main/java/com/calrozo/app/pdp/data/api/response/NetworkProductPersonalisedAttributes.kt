/*
 * Groups five nullable attribute slots that all share one attribute type.
 */
package com.calrozo.app.pdp.data.api.response

/**
 * Any slot may be null, so each read needs a null check.
 */
data class NetworkProductPersonalisedAttributes(
    val fontColourAttribute: NetworkProductPersonalisedAttribute?,
    val fontStyleAttribute: NetworkProductPersonalisedAttribute?,
    val nameAttribute: NetworkProductPersonalisedAttribute?,
    val messageAttribute: NetworkProductPersonalisedAttribute?,
    val dateOfBirthAttribute: NetworkProductPersonalisedAttribute?,
)

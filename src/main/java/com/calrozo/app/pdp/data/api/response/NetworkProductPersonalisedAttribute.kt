/*
 * Describes a personalisable attribute: label, optional allowed and current values, validation
 * strings, optional limit, and required and hidden flags.
 */
package com.calrozo.app.pdp.data.api.response

data class NetworkProductPersonalisedAttribute(
    val label: String,
    val allowedValues: List<NetworkProductPersonalisedAttributeValue>?,
    val value: NetworkProductPersonalisedAttributeValue?,
    val validations: List<String>,
    val valueLimit: Int?,
    val isRequired: Boolean,
    val isHidden: Boolean
)

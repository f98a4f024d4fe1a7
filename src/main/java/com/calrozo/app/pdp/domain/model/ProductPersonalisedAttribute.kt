/*
 * Models one personalisable product field: its label, choices, current value, limit and flags.
 */
package com.calrozo.app.pdp.domain.model

import java.io.Serializable

/**
 * allowedValues, value and valueLimit may be null.
 */
data class ProductPersonalisedAttribute(
    val label : String,
    val allowedValues : List<ProductPersonalisedAttributeValue>?,
    val value : ProductPersonalisedAttributeValue?,
    val validations : List<String>,
    val valueLimit : Int?,
    val isRequired : Boolean,
    val isHidden : Boolean
) : Serializable

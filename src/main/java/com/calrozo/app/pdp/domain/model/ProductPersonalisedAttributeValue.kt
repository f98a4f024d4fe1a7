/*
 * One attribute option: code, label, selected flag and optional additional code.
 */
package com.calrozo.app.pdp.domain.model

import java.io.Serializable

data class ProductPersonalisedAttributeValue(
    val code : String,
    val label : String,
    val isSelected : Boolean,
    val additionalCode : String?
) : Serializable

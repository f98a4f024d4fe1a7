/*
 * Carries one coded, labelled option with its selection flag and an optional extra code.
 */
package com.calrozo.app.pdp.data.api.response

data class NetworkProductPersonalisedAttributeValue(
    val code: String,
    val label: String,
    val isSelected: Boolean,
    val additionalCode: String?,
)

/*
 * Holds one size option's code and label, and whether it is selected.
 */
package com.calrozo.app.pdp.data.api.response

data class FreeProductAvailableChangeSizeResponse(
    val code: String,
    val label: String,
    val isSelected: Boolean
)

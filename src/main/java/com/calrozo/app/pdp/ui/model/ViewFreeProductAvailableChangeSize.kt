package com.calrozo.app.pdp.ui.model

/**
 * Represent a view size information available for free product change size.
 */
data class ViewFreeProductAvailableChangeSize(
        val code: String, val label: String, val isSelected: Boolean
)

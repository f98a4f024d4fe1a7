package com.calrozo.app.pdp.data.dto

import com.calrozo.app.pdp.ui.model.ViewProduct
import com.calrozo.app.pdp.ui.model.ViewProductSize

/**
 * UI-ready model for the select size screen.
 * Holds the view product, available sizes, and all needed UI state flags.
 */
data class SelectSizeScreenModel(
    val product: ViewProduct,
    val productSizes: List<ViewProductSize>,
    val currency: String,
    val isStockSubscriptionAllowed: Boolean,
    val isTeen: Boolean,
    val isSaleable: Boolean,
    val isAddToWishlistAllowed: Boolean,
    val relatedMainProductUrl: String?
)

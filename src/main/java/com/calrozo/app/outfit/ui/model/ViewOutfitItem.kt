/*
 * Holds one outfit product with its currency, error flag and chosen size.
 */
package com.calrozo.app.outfit.ui.model

import com.calrozo.app.pdp.ui.model.ViewProductSize

/**
 * The error flag defaults to false and the size to null, so callers may omit both.
 */
data class ViewOutfitItem(
    var item: ViewOutfitProduct,
    var currency: String,
    var isShowError: Boolean = false,
    var selectedSize: ViewProductSize? = null
)

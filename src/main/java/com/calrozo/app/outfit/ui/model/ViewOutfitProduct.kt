/*
 * Holds one product of an outfit in view form, with the flags and sizes taken from the domain
 * OutfitProduct.
 */
package com.calrozo.app.outfit.ui.model

import com.calrozo.app.pdp.ui.model.ViewProduct
import com.calrozo.app.pdp.ui.model.ViewProductSize

/**
 * All ten properties are var, so an instance can be changed after it is built, and data-class
 * equality compares all of them.
 */
data class ViewOutfitProduct(
        var product: ViewProduct,
        var isOneSize: Boolean,
        var isSaleable: Boolean,
        var isStockSubscriptionAllowed: Boolean,
        var isAddToWishlistAllowed: Boolean,
        var isPreview: Boolean,
        var isSoldOut: Boolean,
        var isPersonalised: Boolean,
        var productSizes: List<ViewProductSize>,
        var brandUrl: String
)

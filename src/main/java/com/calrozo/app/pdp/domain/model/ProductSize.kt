/*
 * Holds one size option of a product: its titles, stock and sale flags, display prices, quantity,
 * URL and delivery method, which may be null.
 */
package com.calrozo.app.pdp.domain.model

import java.io.Serializable

/**
 * ageCodes and isPreOrderSaleable are var, so they can be reassigned after construction, unlike
 * the other properties.
 */
data class ProductSize(
    val code: String,
    val title: String,
    val defaultTitle: String,
    val isPreview: Boolean,
    val isSoldOut: Boolean,
    val isSelected: Boolean,
    val isSaleable: Boolean,
    val isStockSubscriptionAllowed: Boolean,
    val isAddToWishlistAllowed: Boolean,
    val displayPrice: Double,
    val displaySalePrice: Double,
    val isSale: Boolean,
    val qty: Int,
    val isLowStock: Boolean,
    val isExternalSize: Boolean,
    var ageCodes: List<String>,
    val url: String,
    val hasRegionalDelivery: Boolean,
    val deliveryMethod: DeliveryMethod?,
    var isPreOrderSaleable: Boolean
) : Serializable

/*
 * Holds one size entry of a product as read from the network response, with its stock, price,
 * saleability, wishlist and delivery flags.
 */
package com.calrozo.app.pdp.data.api.response

import com.calrozo.app.pdp.domain.model.DeliveryMethod

/**
 * Only deliveryMethod is read-only and may be null; every other field is mutable and non-null.
 */
data class NetworkProductSize(
    var code: String,
    var title: String,
    var defaultTitle: String,
    var isPreview: Boolean,
    var isSoldOut: Boolean,
    var isSelected: Boolean,
    var isSaleable: Boolean,
    var isStockSubscriptionAllowed: Boolean,
    var isAddToWishlistAllowed: Boolean,
    var displayPrice: Double,
    var displaySalePrice: Double,
    var isSale: Boolean,
    var qty: Int,
    var isLowStock: Boolean,
    var isExternalSize: Boolean,
    var ageCodes: List<String>,
    var url: String,
    var hasRegionalDelivery: Boolean,
    val deliveryMethod: DeliveryMethod?,
    var isPreOrderSaleable: Boolean,
)

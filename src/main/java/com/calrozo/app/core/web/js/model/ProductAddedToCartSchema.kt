/*
 * Immutable snapshot of a cart after an item is added: totals in two currencies, quantity, count,
 * optional coupon, and the added CartItem.
 */
package com.calrozo.app.core.web.js.model

import com.calrozo.app.cart.domain.model.CartItem

data class ProductAddedToCartSchema(
    val recommendEncodedCartId: String?,
    val currency: String,
    val displayCurrency: String,
    val total: Double,
    val displayTotal: Double,
    val itemsQuantity: Int,
    val itemsCount: Int,
    val couponCode: String?,
    val addedItem: CartItem,
    val lastAddedFreeProductCampaignCode: String?
)

/*
 * Immutable cart snapshot after an item is removed, with totals in two currencies and an encoded
 * cart id that cannot be null.
 */
package com.calrozo.app.core.web.js.model

import com.calrozo.app.cart.domain.model.CartItem

data class ProductRemovedFromCartSchema(
    val currency: String,
    val displayCurrency: String,
    val total: Double,
    val displayTotal: Double,
    val itemsQuantity: Int,
    val itemsCount: Int,
    val couponCode: String?,
    val removedDataItem: CartItem,
    val recommendEncodedCartId: String
)

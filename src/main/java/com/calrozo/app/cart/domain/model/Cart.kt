/*
 * Holds one cart snapshot as read-only properties: totals in two currencies, item lists, counts,
 * an optional coupon and a version.
 */
package com.calrozo.app.cart.domain.model

import java.io.Serializable

data class Cart(
    val currency: String,
    val displayCurrency: String,
    val displayTotal: Double,
    val items: List<CartItem>,
    val addedItems: List<CartItem>,
    val removedItems: List<CartItem>,
    val itemsCount: Int,
    val itemsQuantity: Int,
    val recommendEncodedCartId: String?,
    val total: Double,
    val couponCode: String?,
    val version: String
) : Serializable

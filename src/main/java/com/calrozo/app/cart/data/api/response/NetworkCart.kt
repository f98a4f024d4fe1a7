/*
 * Describes a cart: all items plus separate added and removed lists, item and quantity counts,
 * plain and display totals, coupon and version.
 */
package com.calrozo.app.cart.data.api.response

data class NetworkCart(
    val currency: String,
    val displayCurrency: String,
    val displayTotal: Double,
    val items: List<NetworkCartItem>,
    val addedItems: List<NetworkCartItem>,
    val removedItems: List<NetworkCartItem>,
    val itemsCount: Int,
    val itemsQuantity: Int,
    val recommendEncodedCartId: String?,
    val total: Double,
    val couponCode: String?,
    val version: String
) {

}

/*
 * Tracking payload for a cart addition. It is a plain class, so instances compare by identity.
 */
package com.calrozo.app.tracking.dto

class AddProductToCartDTO(
    val recommendEncodedCartId: String?,
    val addedProductItem: CartItemDTO,
    val currency: String,
    val totalPrice: Double?
) : BaseTrackingDTO()

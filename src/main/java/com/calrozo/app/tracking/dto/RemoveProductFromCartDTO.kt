/*
 * Carries the removed cart items, their currency and a cart id that may be null.
 */
package com.calrozo.app.tracking.dto

class RemoveProductFromCartDTO
    (
    val recommendEncodedCartId:String?,
    val removedItem:List<CartItemDTO>,
    val currency: String
) : BaseTrackingDTO()

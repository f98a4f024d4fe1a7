/*
 * Lists integer cart item ids, unlike the string codes used for adding.
 */
package com.calrozo.app.cart.data.api.request

data class RemoveProductsFromCartRequest(
    val cartItemIds: List<Int>
) {

}

/*
 * Pairs the cart and wishlist quantities.
 */
package com.calrozo.app.customer.data.api.response

import com.calrozo.app.core.data.api.response.util.NetworkQuantity

/**
 * The properties are var, so they can be reassigned after construction.
 */
data class NetworkCustomerCounts(
    var cartItemsQuantity: NetworkQuantity,
    var wishlistItemsQuantity: NetworkQuantity,
)

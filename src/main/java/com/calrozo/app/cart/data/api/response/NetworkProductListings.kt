/*
 * Wraps a single listing name in a mutable data class.
 */
package com.calrozo.app.cart.data.api.response

data class NetworkProductListings(
    var name: String
)

package com.calrozo.app.cart.domain.model

/**
 * name is mutable, so changing it changes equals and hashCode results.
 */
data class ProductListings (
    var name: String
    )

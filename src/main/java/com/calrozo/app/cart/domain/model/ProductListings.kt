/*
 * Wraps one mutable name; changing it changes equality and hash code.
 */
package com.calrozo.app.cart.domain.model

import java.io.Serializable

data class ProductListings (
    var name: String
    ) : Serializable

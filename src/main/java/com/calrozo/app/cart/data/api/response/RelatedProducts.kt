/*
 * Holds one related product's code, name, links, current and original price, brand and relation
 * type, Java-serializable.
 */
package com.calrozo.app.cart.data.api.response

import java.io.Serializable

data class RelatedProducts(
    val code: String,
    val name: String,
    val imageUrl: String,
    val url: String,
    val price: Double,
    val originalPrice: Double,
    val brand: String,
    val relationType: String
) : Serializable

/*
 * Holds one product click as a type, an area and the clicked product, whose nested product list
 * may be null rather than empty.
 */
package com.calrozo.app.core.web.js.model.event

data class ProductClickEvent(
    val type: String,
    val area: String,
    val product: EventProduct
) {
    data class EventProduct(
        val code: String,
        val name: String,
        val position: Int,
        val products: List<Product>?
    ) {
        data class Product(
            val code: String,
            val position: Int
        )
    }

    companion object {
        const val NAME = "product_click"
    }
}

/*
 * Holds one view of several products within an area, each given by code, name and position.
 */
package com.calrozo.app.core.web.js.model.event

data class ProductsViewEvent(
    val area: String,
    val products: List<EventProduct>
) {
    data class EventProduct(
        val code: String,
        val name: String,
        val position: Int
    )

    companion object {
        const val NAME = "products_view"
    }
}

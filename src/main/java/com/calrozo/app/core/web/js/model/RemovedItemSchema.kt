/*
 * Holds one item's codes, name, brand, price and quantity; only categoryPath may be null.
 */
package com.calrozo.app.core.web.js.model

data class RemovedItemSchema(
    val masterProductCode: String,
    val variantProductCode: String,
    val productName: String,
    val brand: String,
    val categoryPath: String?,
    val price: Float,
    val quantity: Int
)

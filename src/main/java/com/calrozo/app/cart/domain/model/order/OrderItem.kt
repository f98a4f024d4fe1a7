package com.calrozo.app.cart.domain.model.order

/**
 * Domain model representing an item of an order.
 */
data class OrderItem(
    val productCode: String,
    val masterProductCode: String,
    val description: String,
    val price: Double,
    val originalPrice: Double,
    val priceWithoutTax: Double,
    val quantity: Int,
    val brand: String,
    val categoryPath: String?,
    val discount: Double,
    val productSize: String,
    val productColor: String,
    val productGender: String,
    val productSeason: String,
    val isProductSalePrice: Boolean,
    val isProductOnSale: Boolean,
    val isProductExclusive: Boolean,
    val productStockInfo: Boolean,
    val hasRegionalDelivery: Boolean,
    val isPreOrder: Boolean
)

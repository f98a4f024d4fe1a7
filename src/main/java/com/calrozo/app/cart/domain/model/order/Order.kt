/*
 * Records an order in read-only properties: customer details, Float money totals with a currency
 * code, delivery data, discount labels and line items.
 */
package com.calrozo.app.cart.domain.model.order

/**
 * Generated equality compares all twenty-one properties, so two orders with the same code are not
 * equal unless every other property also matches.
 */
data class Order(
    val code: String,
    val recommendEncodedOrderCode: String,
    val customerId: String,
    val customerEmail: String?,
    val customerFirstName: String?,
    val customerLastName: String?,
    val isCustomerFirstOrder: Boolean,
    val deliveryAddressEmail: String?,
    val billingAddressEmail: String?,
    val deliveryCountry : String?,
    val currency: String,
    val total: Float,
    val subTotal: Float,
    val taxTotal: Float,
    val deliveryChargeAmount: Float,
    val affiliateTotalAmount: Float,
    val estimatedDeliveryDate: String,
    val isCartPayment: Boolean,
    val discounts: List<OrderDiscount>,
    val items: List<OrderItem>,
    val isPreOrder: Boolean
)

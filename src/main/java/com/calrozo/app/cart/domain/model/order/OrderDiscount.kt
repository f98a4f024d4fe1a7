/*
 * Carries a discount as one label string; equal labels mean equal discounts.
 */
package com.calrozo.app.cart.domain.model.order

data class OrderDiscount(
    val label: String
)

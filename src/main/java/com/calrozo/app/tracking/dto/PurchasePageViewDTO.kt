/*
 * Bundles an order, its environment and a payment type as a PageViewDTO; only paymentType can be
 * reassigned.
 */
package com.calrozo.app.tracking.dto

import com.calrozo.app.cart.domain.model.order.Order
import com.calrozo.app.customer.domain.model.Environment

class PurchasePageViewDTO(
    val order:Order,
    val environment:Environment, var paymentType:String
) : PageViewDTO()

/*
 * Bundles page type, location and title strings with the Order.
 */
package com.calrozo.app.core.web.js.model

import com.calrozo.app.cart.domain.model.order.Order

data class PurchasePageSchema(
    val pageType: String,
    val location: String,
    val title: String,
    val order: Order,
)

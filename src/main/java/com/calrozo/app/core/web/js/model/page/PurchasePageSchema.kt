/*
 * Adds the cart domain Order to the page fields that BasePageView requires.
 */
package com.calrozo.app.core.web.js.model.page

import com.calrozo.app.cart.domain.model.order.Order

data class PurchasePageSchema(
    override val pageType: String,
    override val location: String,
    override val title: String,
    val order: Order
) : BasePageView

/*
 * Page-view payload that wraps the whole Cart as a PageViewDTO subtype.
 */
package com.calrozo.app.tracking.dto

import com.calrozo.app.cart.domain.model.Cart

class CartPageViewDTO(
    val cart: Cart
) : PageViewDTO()

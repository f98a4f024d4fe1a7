/*
 * Mutable cart and wishlist quantities, serializable along with the Customer that holds them.
 */
package com.calrozo.app.customer.domain.model

import com.calrozo.app.core.data.model.util.Quantity
import java.io.Serializable

data class CustomerCounts(
    var cartItemsQuantity: Quantity,
    var wishlistItemsQuantity: Quantity
) : Serializable

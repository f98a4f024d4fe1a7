/*
 * Converts the network customer counts into the domain model, passing the cart and wishlist
 * quantities each through a QuantityMapper built fresh on every call.
 */
package com.calrozo.app.customer.data.mapper

import com.calrozo.app.core.data.api.response.util.mapper.QuantityMapper
import com.calrozo.app.core.util.Mapper
import com.calrozo.app.customer.data.api.response.NetworkCustomerCounts
import com.calrozo.app.customer.domain.model.CustomerCounts

class CustomerCountsMapper : Mapper<NetworkCustomerCounts, CustomerCounts> {
    override fun map(input: NetworkCustomerCounts): CustomerCounts {
        // One QuantityMapper instance serves both fields within this call.
        val mapper = QuantityMapper()
        return CustomerCounts(
            cartItemsQuantity = mapper.map(input.cartItemsQuantity),
            wishlistItemsQuantity = mapper.map(input.wishlistItemsQuantity)
        )
    }
}

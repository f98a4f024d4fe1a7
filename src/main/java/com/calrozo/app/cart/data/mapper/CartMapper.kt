/*
 * Turns a network cart response into a domain Cart. Currency, totals, counts, coupon code and
 * version are copied directly. The three item lists each go through CartItemMapper, applied
 * element by element via ListMapperImpl.
 */
package com.calrozo.app.cart.data.mapper

import com.calrozo.app.cart.data.api.response.NetworkCart
import com.calrozo.app.cart.domain.model.Cart
import com.calrozo.app.core.util.ListMapperImpl
import com.calrozo.app.core.util.Mapper

class CartMapper : Mapper<NetworkCart, Cart> {

    override fun map(input: NetworkCart): Cart {
        return Cart(
            currency = input.currency,
            displayCurrency = input.displayCurrency,
            displayTotal = input.displayTotal,
            items = ListMapperImpl(CartItemMapper()).map(input.items),
            addedItems = ListMapperImpl(CartItemMapper()).map(input.addedItems),
            removedItems = ListMapperImpl(CartItemMapper()).map(input.removedItems),
            itemsCount = input.itemsCount,
            itemsQuantity = input.itemsQuantity,
            recommendEncodedCartId = input.recommendEncodedCartId,
            total = input.total,
            couponCode = input.couponCode,
            version = input.version,
        )
    }
}

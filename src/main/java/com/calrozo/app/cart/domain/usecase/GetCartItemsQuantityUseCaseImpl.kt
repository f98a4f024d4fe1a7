/*
 * Fetches the current item quantity once from CartManager and returns its Result; unlike the flow
 * variant, the caller gets a single value.
 */
package com.calrozo.app.cart.domain.usecase

import com.calrozo.app.cart.CartManager
import com.calrozo.app.core.data.model.util.Quantity
import com.calrozo.app.core.util.Result

class GetCartItemsQuantityUseCaseImpl (
    private val cartManager: CartManager,
): GetCartItemsQuantityUseCase {

    override suspend operator fun invoke(
        pageUrl: String
    ): Result<Quantity> {
        return cartManager.getCartItemsQuantity()
    }
}

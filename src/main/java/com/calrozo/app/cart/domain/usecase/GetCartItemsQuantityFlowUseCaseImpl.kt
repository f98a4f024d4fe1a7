/*
 * Returns CartManager's quantity flow directly, so collectors see whatever CartManager emits; each
 * call asks CartManager for the flow again.
 */
package com.calrozo.app.cart.domain.usecase

import com.calrozo.app.cart.CartManager
import com.calrozo.app.core.data.model.util.Quantity
import kotlinx.coroutines.flow.Flow

class GetCartItemsQuantityFlowUseCaseImpl(
    private val cartManager: CartManager
) : GetCartItemsQuantityFlowUseCase {

    override suspend operator fun invoke(): Flow<Quantity> {
        return cartManager.getCartItemsQuantityFlow()
    }
}

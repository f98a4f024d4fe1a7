/*
 * Contract for a stream of the cart's item quantity.
 */
package com.calrozo.app.cart.domain.usecase

import com.calrozo.app.core.data.model.util.Quantity
import kotlinx.coroutines.flow.Flow

interface GetCartItemsQuantityFlowUseCase {
    suspend operator fun invoke(): Flow<Quantity>
}

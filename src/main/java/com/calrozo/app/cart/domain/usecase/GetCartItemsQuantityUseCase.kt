/*
 * Contract for a one-shot read of the cart item quantity as a Result.
 */
package com.calrozo.app.cart.domain.usecase

import com.calrozo.app.core.data.model.util.Quantity
import com.calrozo.app.core.util.Result

interface GetCartItemsQuantityUseCase {
    suspend operator fun invoke(pageUrl: String) : Result<Quantity>
}

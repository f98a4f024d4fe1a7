/*
 * Contract for adding several products by code in one call, returning the resulting cart data.
 */
package com.calrozo.app.cart.domain.usecase

import com.calrozo.app.cart.domain.model.CartData
import com.calrozo.app.core.util.Result
import com.calrozo.app.tracking.BaseTrackingScreenData

interface AddProductsToCartUseCase {
    suspend operator fun invoke(productCodes: List<String>, screenData: BaseTrackingScreenData? = null) : Result<CartData>
}

/*
 * Contract for adding one configured product to the cart, returning the updated cart data or a
 * failure Result.
 */
package com.calrozo.app.cart.domain.usecase

import com.calrozo.app.cart.domain.model.CartData
import com.calrozo.app.cart.domain.model.ProductConfig
import com.calrozo.app.core.util.Result
import com.calrozo.app.tracking.BaseTrackingScreenData

interface AddProductToCartUseCase {
    suspend operator fun invoke(productConfig: ProductConfig, screenData: BaseTrackingScreenData? = null) : Result<CartData>
}

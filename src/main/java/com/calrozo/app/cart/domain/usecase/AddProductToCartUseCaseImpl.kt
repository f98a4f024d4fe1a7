/*
 * Implements single-product adding by passing the product configuration and optional tracking
 * screen data straight to CartManager, whose Result it returns unchanged; no checks or mapping
 * happen here.
 */
package com.calrozo.app.cart.domain.usecase

import com.calrozo.app.cart.CartManager
import com.calrozo.app.cart.domain.model.CartData
import com.calrozo.app.cart.domain.model.ProductConfig
import com.calrozo.app.core.util.Result
import com.calrozo.app.tracking.BaseTrackingScreenData

class AddProductToCartUseCaseImpl (
    private val cartManager: CartManager,
): AddProductToCartUseCase {

    override suspend fun invoke(
        productConfig: ProductConfig,
        screenData: BaseTrackingScreenData?
    ): Result<CartData> {
        return cartManager.addProductToCart(productConfig,screenData)
    }
}

/*
 * Forwards the list of product codes and optional screen data to CartManager's multi-product add
 * and returns its Result as is; an empty list is passed on too.
 */
package com.calrozo.app.cart.domain.usecase

import com.calrozo.app.cart.CartManager
import com.calrozo.app.cart.domain.model.CartData
import com.calrozo.app.core.util.Result
import com.calrozo.app.tracking.BaseTrackingScreenData

class AddProductsToCartUseCaseImpl (
    private val cartManager: CartManager,
): AddProductsToCartUseCase {

    override suspend operator fun invoke(
        productCodes: List<String>,
        screenData: BaseTrackingScreenData?
    ): Result<CartData> {
        return cartManager.addMultipleProductsToCart(productCodes,screenData)
    }
}

/*
 * Declares the suspend cart operations of the data layer, each wrapping its outcome in Result.
 * CartModule binds it to CartRepositoryImpl.
 */
package com.calrozo.app.cart.data.repository

import com.calrozo.app.cart.domain.model.Cart
import com.calrozo.app.cart.domain.model.CartData
import com.calrozo.app.cart.domain.model.ProductConfig
import com.calrozo.app.core.data.model.util.Quantity
import com.calrozo.app.core.util.Result

interface CartRepository {

    suspend fun getCartItemsQuantity(): Result<Quantity>

    suspend fun addProductToCart(productConfig: ProductConfig): Result<CartData>

    suspend fun addProductsToCart(productCodes: List<String>): Result<CartData>

    /**
     * Takes Int codes, unlike the String codes used when adding, and returns the updated Cart
     * rather than CartData.
     */
    suspend fun deleteAllProductsFromCard(productCode: List<Int>): Result<Cart>

    suspend fun deleteSingleProductFromCard(productCode: Int): Result<Cart>
}

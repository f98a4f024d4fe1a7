/*
 * Turns the callback-based ApiManager into suspend functions for cart operations. Each method gets
 * a call from CartApiService, passes it to apiManager.makeRequest with a DataListener, and
 * suspends until one of the listener's callbacks runs. On success it resumes with Result.Success
 * wrapping data mapped into domain types. On error it hands the error and the continuation to
 * z_2.z. A new mapper is made for each call, so the calls share nothing but the two injected
 * dependencies.
 */
package com.calrozo.app.cart.data.repository

import androidx.fragment.app.z_2
import com.calrozo.app.cart.data.api.CartApiService
import com.calrozo.app.cart.data.api.request.AddProductToCartRequest
import com.calrozo.app.cart.data.api.request.AddProductsToCartRequest
import com.calrozo.app.cart.data.api.request.RemoveProductsFromCartRequest
import com.calrozo.app.cart.data.mapper.CartMapper
import com.calrozo.app.cart.domain.model.Cart
import com.calrozo.app.cart.domain.model.CartData
import com.calrozo.app.cart.domain.model.ProductConfig
import com.calrozo.app.core.data.api.ApiManager
import com.calrozo.app.core.data.api.DataListener
import com.calrozo.app.core.data.api.response.util.mapper.QuantityMapper
import com.calrozo.app.core.data.model.util.Quantity
import com.calrozo.app.core.util.Result
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * apiManager runs the requests and delivers their outcomes, while remoteDataSource only builds the
 * request objects passed to it.
 */
class CartRepositoryImpl(
    private val apiManager: ApiManager,
    private val remoteDataSource: CartApiService,
) : CartRepository {

    /**
     * Sends one configured product and returns the updated cart with the campaign code of the last
     * free product added.
     */
    override suspend fun addProductToCart(productConfig: ProductConfig): Result<CartData> {
        // The arguments are positional, so their order must match the AddProductToCartRequest
        // constructor. The safe calls make every personalised field null when
        // personalisedProductConfig is null.
        val request = AddProductToCartRequest(
            productConfig.productSize.code,
            productConfig.categoryPath,
            productConfig.personalisedProductConfig?.personalisedFontColour,
            productConfig.personalisedProductConfig?.personalisedFontStyle,
            productConfig.personalisedProductConfig?.personalisedText,
            productConfig.personalisedProductConfig?.personalisedText2,
            productConfig.personalisedProductConfig?.personalisedDateOfBirth,
        )

        // suspendCoroutine lets the continuation be resumed only once, and a second resume throws.
        // If neither callback runs, the caller never resumes.
        return CartMapper().let { mapper ->
            suspendCoroutine { continuation ->
                apiManager.makeRequest(remoteDataSource.addProductToCart(request), DataListener({ data, _ ->
                    continuation.resume(
                        Result.Success(
                            CartData(mapper.map(data.data.cart), data.data.lastAddedFreeProductCampaignCode)
                        )
                    )
                }, { error, _ ->
                    z_2.z(error, continuation)
                }))
            }
        }
    }

    /**
     * Same flow as addProductToCart, but the request carries only a list of product codes.
     */
    override suspend fun addProductsToCart(productCodes: List<String>): Result<CartData> {
        val request = AddProductsToCartRequest(productCodes)
        return CartMapper().let { mapper ->
            suspendCoroutine { continuation ->
                apiManager.makeRequest(remoteDataSource.addProductsToCart(request), DataListener({ data, _ ->
                    continuation.resume(
                        Result.Success(
                            CartData(mapper.map(data.data.cart), data.data.lastAddedFreeProductCampaignCode)
                        )
                    )
                }, { error, _ ->
                    z_2.z(error, continuation)
                }))
            }
        }
    }

    /**
     * Returns just the mapped Cart, so any campaign code in the response is dropped. Both delete
     * methods take Int codes, while the add methods use String codes.
     */
    override suspend fun deleteAllProductsFromCard(productCode: List<Int>): Result<Cart> {
        return CartMapper().let { mapper ->
            suspendCoroutine { continuation ->
                apiManager.makeRequest(
                    remoteDataSource.deleteAllProductsFromCard(RemoveProductsFromCartRequest(productCode)),
                    DataListener({ data, _ ->
                        continuation.resume(Result.Success(mapper.map(data.data.cart)))
                    }, { error, _ ->
                        z_2.z(error, continuation)
                    })
                )
            }
        }
    }

    /**
     * The product code goes to the service directly, not wrapped in a request object.
     */
    override suspend fun deleteSingleProductFromCard(productCode: Int): Result<Cart> {
        return CartMapper().let { mapper ->
            suspendCoroutine { continuation ->
                apiManager.makeRequest(remoteDataSource.deleteSingleProductFromCard(productCode),
                    DataListener({ data, _ ->
                        continuation.resume(Result.Success(mapper.map(data.data.cart)))
                    }, { error, _ ->
                        z_2.z(error, continuation)
                    }))
            }
        }
    }

    /**
     * Maps the whole data.data payload with QuantityMapper instead of a cart field.
     */
    override suspend fun getCartItemsQuantity(): Result<Quantity> {
        return QuantityMapper().let { mapper ->
            suspendCoroutine { continuation ->
                apiManager.makeRequest(remoteDataSource.getCartItemsQuantity(), DataListener({ data, _ ->
                    continuation.resume(Result.Success(mapper.map(data.data)))
                }, { error, _ ->
                    z_2.z(error, continuation)
                }))
            }
        }
    }

}

/*
 * Turns the callback-based wishlist API calls into suspend functions that return a Result. Every
 * method creates a new mapper and gets a call object from remoteDataSource. Calls that add or
 * remove by product code also wrap the codes in a request body. The call goes to
 * apiManager.makeRequest with a DataListener, and the coroutine stays suspended until one of that
 * listener's callbacks runs. On success the payload is mapped into a domain model and the
 * continuation is resumed with Result.Success. On failure the error and the continuation are both
 * handed to z_2.z. The only state the methods share is the two injected dependencies.
 */
package com.calrozo.app.wishlist.data.repository

import androidx.fragment.app.z_2
import com.calrozo.app.core.data.api.ApiManager
import com.calrozo.app.core.data.api.DataListener
import com.calrozo.app.core.data.api.response.util.mapper.QuantityMapper
import com.calrozo.app.core.data.model.util.Quantity
import com.calrozo.app.core.util.Result
import com.calrozo.app.wishlist.data.api.WishlistApiService
import com.calrozo.app.wishlist.data.api.request.AddProductToWishlistRequest
import com.calrozo.app.wishlist.data.api.request.AddProductsToWishlistRequest
import com.calrozo.app.wishlist.data.api.request.RemoveMasterProductFromWishlistRequest
import com.calrozo.app.wishlist.data.api.request.RemoveProductFromWishlistRequest
import com.calrozo.app.wishlist.data.mapper.WishlistItemsMapper
import com.calrozo.app.wishlist.data.mapper.WishlistMapper
import com.calrozo.app.wishlist.domain.model.Wishlist
import com.calrozo.app.wishlist.domain.model.WishlistItems
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Clase que implementa las operaciones del repositorio de Wishlist.
 *
 * @property apiManager El Gestor de la API.
 * @property remoteDataSource El servicio del API a utilizar.
 *
 * @constructor Crea [WishlistRepositoryImpl] con los parámetros dados.
 */
class WishlistRepositoryImpl(
    private val apiManager: ApiManager,
    private val remoteDataSource: WishlistApiService
) : WishlistRepository {

    /**
     * Añade el producto al Wishlist.
     */
    override suspend fun addProductToWishlist(productCode: String): Result<Wishlist> {
        // The mapper is created before suspending and captured by the success callback. Each
        // invocation gets its own instance, so concurrent requests never share one.
        val mapper = WishlistMapper()
        // suspendCoroutine hands over a continuation that must be resumed exactly once. A second
        // resume throws IllegalStateException, so only one of successCallback or errorCallback may resume it
        // per request. The wait cannot be cancelled and lasts until a callback runs.
        return suspendCoroutine {
            // The call object is built inside the suspend block, so each invocation issues exactly
            // one request. The second argument of both callbacks is ignored.
            apiManager.makeRequest(
                call = remoteDataSource.addProductToWishlist(
                    body = AddProductToWishlistRequest(productCode)
                ),
                dataListener = DataListener(successCallback = { responseModel, _ ->
                    it.resume(Result.Success(mapper.map(responseModel.data.wishlist)))
                }, errorCallback = { error, _ ->
                    z_2.z(error, it)
                })
            )
        }
    }

    /**
     * Añade un conjunto de productos al Wishlist.
     */
    override suspend fun addProductsToWishlist(productCodes: List<String>): Result<Wishlist> {
        // The product codes go out together in a single AddProductsToWishlistRequest. An empty or
        // duplicated list is not checked here and is sent exactly as given.
        val mapper = WishlistMapper()
        return suspendCoroutine {
            // Success maps responseModel.data.wishlist, the same nested field the single-product
            // add uses. Both methods therefore produce the same Wishlist shape.
            apiManager.makeRequest(
                call = remoteDataSource.addProductsToWishlist(
                    body = AddProductsToWishlistRequest(productCodes)
                ),
                dataListener = DataListener(successCallback = { responseModel, _ ->
                    it.resume(Result.Success(mapper.map(responseModel.data.wishlist)))
                }, errorCallback = { error, _ ->
                    z_2.z(error, it)
                })
            )
        }
    }

    /**
     * Obtiene los productos del Wishlist.
     */
    override suspend fun getWishlistItems(): Result<WishlistItems> {
        // This mapper takes the whole responseModel.data rather than a nested wishlist field. Its
        // input type must therefore match the items response payload itself.
        val mapper = WishlistItemsMapper()
        return suspendCoroutine {
            // This request has no body, and the result is a WishlistItems rather than a Wishlist.
            apiManager.makeRequest(
                call = remoteDataSource.getWishlistItems(),
                dataListener = DataListener(successCallback = { responseModel, _ ->
                    it.resume(Result.Success(mapper.map(responseModel.data)))
                }, errorCallback = { error, _ ->
                    z_2.z(error, it)
                })
            )
        }
    }

    /**
     * Obtiene la cantidad de productos del Wishlist.
     */
    override suspend fun getWishlistItemsQuantity(): Result<Quantity> {
        // The mapper is the shared QuantityMapper from the core package. It converts
        // responseModel.data directly into a Quantity.
        val mapper = QuantityMapper()
        return suspendCoroutine {
            // Like getWishlistItems, this request sends no body, and the success path maps the
            // top-level data.
            apiManager.makeRequest(
                call = remoteDataSource.getWishlistItemsQuantity(),
                dataListener = DataListener(successCallback = { responseModel, _ ->
                    it.resume(Result.Success(mapper.map(responseModel.data)))
                }, errorCallback = { error, _ ->
                    z_2.z(error, it)
                })
            )
        }
    }

    /**
     * Elimina todos los productos del Wishlist.
     */
    override suspend fun removeAllProductsFromWishlist(): Result<Wishlist> {
        // This mapper is built the same way as in the add operations. Callers get back the
        // Wishlist mapped from responseModel.data.wishlist in the response.
        val mapper = WishlistMapper()
        return suspendCoroutine {
            // The request is made without a body or product code, so this method takes no input to
            // validate.
            apiManager.makeRequest(
                call = remoteDataSource.removeAllProductsFromWishlist(),
                dataListener = DataListener(successCallback = { responseModel, _ ->
                    it.resume(Result.Success(mapper.map(responseModel.data.wishlist)))
                }, errorCallback = { error, _ ->
                    z_2.z(error, it)
                })
            )
        }
    }

    /**
     * Elimina un producto maestro del Wishlist.
     */
    override suspend fun removeMasterProductFromWishlist(productCode: String): Result<Wishlist> {
        // This method differs from removeProductFromWishlist only in the request type and the
        // remoteDataSource method called. Mapping and error handling are identical.
        val mapper = WishlistMapper()
        return suspendCoroutine {
            apiManager.makeRequest(
                call = remoteDataSource.removeMasterProductFromWishlist(
                    body = RemoveMasterProductFromWishlistRequest(
                        productCode
                    )
                ),
                dataListener = DataListener(successCallback = { responseModel, _ ->
                    it.resume(Result.Success(mapper.map(responseModel.data.wishlist)))
                }, errorCallback = { error, _ ->
                    z_2.z(error, it)
                })
            )
        }
    }

    /**
     * Elimina un producto del Wishlist.
     */
    override suspend fun removeProductFromWishlist(productCode: String): Result<Wishlist> {
        // The product code is wrapped in a RemoveProductFromWishlistRequest. Success maps
        // responseModel.data.wishlist, as every other Wishlist-returning method here does.
        val mapper = WishlistMapper()
        return suspendCoroutine {
            apiManager.makeRequest(
                call = remoteDataSource.removeProductFromWishlist(
                    body = RemoveProductFromWishlistRequest(productCode)
                ),
                dataListener = DataListener(successCallback = { responseModel, _ ->
                    it.resume(Result.Success(mapper.map(responseModel.data.wishlist)))
                }, errorCallback = { error, _ ->
                    z_2.z(error, it)
                })
            )
        }
    }
}

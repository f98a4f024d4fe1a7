/*
 * Declares the Retrofit endpoints for reading, counting, adding and removing wishlist items. Each
 * method returns an unexecuted Call that does nothing until the caller executes or enqueues it,
 * and each payload arrives wrapped in the shared Response type. By default every method sends a
 * JSON Content-Type header and attaches a new UniqueIdTag to the request through Retrofit's Tag,
 * so OkHttp interceptors can read it.
 */
package com.calrozo.app.wishlist.data.api

import com.calrozo.app.core.data.api.UniqueIdTag
import com.calrozo.app.core.data.api.response.Response
import com.calrozo.app.core.data.api.response.util.NetworkQuantity
import com.calrozo.app.wishlist.data.api.request.AddProductToWishlistRequest
import com.calrozo.app.wishlist.data.api.request.AddProductsToWishlistRequest
import com.calrozo.app.wishlist.data.api.request.RemoveMasterProductFromWishlistRequest
import com.calrozo.app.wishlist.data.api.request.RemoveProductFromWishlistRequest
import com.calrozo.app.wishlist.data.api.response.WishlistItemsResponse
import com.calrozo.app.wishlist.data.api.response.WishlistResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Tag

interface WishlistApiService {
    /**
     * The leading slash makes Retrofit resolve this path from the base URL's host root, unlike the
     * relative paths below, so any path segment in the base URL is not kept for this call.
     */
    @GET("/api/wishlist/items")
    fun getWishlistItems(
        @Header("Content-Type") contentType: String = "application/json",
        @Tag uniqueIdTag: UniqueIdTag = UniqueIdTag()
    ): Call<Response<WishlistItemsResponse>>

    /**
     * Fetches only the item count, wrapped as NetworkQuantity, without the item list itself.
     */
    @GET("api/wishlist/items/_quantity")
    fun getWishlistItemsQuantity(
        @Header("Content-Type") contentType: String = "application/json",
        @Tag uniqueIdTag: UniqueIdTag = UniqueIdTag()
    ): Call<Response<NetworkQuantity>>

    @POST("api/wishlist/items")
    fun addProductToWishlist(
        @Body body: AddProductToWishlistRequest,
        @Header("Content-Type") contentType: String = "application/json",
        @Tag uniqueIdTag: UniqueIdTag = UniqueIdTag()
    ): Call<Response<WishlistResponse>>

    /**
     * Removes by the product code given in the body, while the next endpoint removes by a master
     * product code.
     */
    @POST("api/wishlist/items/_delete_by_added_product")
    fun removeProductFromWishlist(
        @Body body: RemoveProductFromWishlistRequest,
        @Header("Content-Type") contentType: String = "application/json",
        @Tag uniqueIdTag: UniqueIdTag = UniqueIdTag()
    ): Call<Response<WishlistResponse>>

    @POST("api/wishlist/items/_delete_by_master_product")
    fun removeMasterProductFromWishlist(
        @Body body: RemoveMasterProductFromWishlistRequest,
        @Header("Content-Type") contentType: String = "application/json",
        @Tag uniqueIdTag: UniqueIdTag = UniqueIdTag()
    ): Call<Response<WishlistResponse>>

    /**
     * Sends several product codes in one request rather than one call per product.
     */
    @POST("api/wishlist/items/_masscreate")
    fun addProductsToWishlist(
        @Body body: AddProductsToWishlistRequest,
        @Header("Content-Type") contentType: String = "application/json",
        @Tag uniqueIdTag: UniqueIdTag = UniqueIdTag()
    ): Call<Response<WishlistResponse>>

    /**
     * Posts without a body, so the endpoint path alone selects the clearing of all items.
     */
    @POST("api/wishlist/items/_delete")
    fun removeAllProductsFromWishlist(
        @Header("Content-Type") contentType: String = "application/json",
        @Tag uniqueIdTag: UniqueIdTag = UniqueIdTag()
    ): Call<Response<WishlistResponse>>
}

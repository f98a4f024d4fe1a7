/*
 * Declares the Retrofit endpoints that add, delete and count cart items, each returning a Call
 * whose body is wrapped in the shared Response type. Every method sends a JSON Content-Type header
 * by default and attaches a newly created UniqueIdTag to the request through @Tag, so each call
 * carries its own tag object. The delete operations come in overload pairs: the form without a
 * version goes to the _external endpoints, and the form with a version goes to the plain endpoints
 * and sends the version as a query parameter.
 */
package com.calrozo.app.cart.data.api

import com.calrozo.app.cart.data.api.request.AddProductToCartRequest
import com.calrozo.app.cart.data.api.request.AddProductsToCartRequest
import com.calrozo.app.cart.data.api.request.RemoveProductsFromCartRequest
import com.calrozo.app.cart.data.api.response.AddToCartResponse
import com.calrozo.app.core.data.api.UniqueIdTag
import com.calrozo.app.core.data.api.response.Response
import com.calrozo.app.core.data.api.response.util.NetworkQuantity
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Tag

interface CartApiService {
    @POST("api/checkout/cart/items")
    fun addProductToCart(
        @Body body: AddProductToCartRequest,
        @Header("Content-Type") contentType: String = "application/json",
        @Tag uniqueIdTag: UniqueIdTag = UniqueIdTag()
    ): Call<Response<AddToCartResponse>>

    /**
     * The origin=outfit query is fixed in the path, so every bulk add carries that origin.
     */
    @POST("api/checkout/cart/items/_masscreate?origin=outfit")
    fun addProductsToCart(
        @Body body: AddProductsToCartRequest,
        @Header("Content-Type") contentType: String = "application/json",
        @Tag uniqueIdTag: UniqueIdTag = UniqueIdTag()
    ): Call<Response<AddToCartResponse>>

    @POST("api/checkout/cart/items/_external_massdelete")
    fun deleteAllProductsFromCard(
        @Body body: RemoveProductsFromCartRequest,
        @Header("Content-Type") contentType: String = "application/json",
        @Tag uniqueIdTag: UniqueIdTag = UniqueIdTag()
    ): Call<Response<AddToCartResponse>>

    /**
     * Example: version 3 produces a POST to api/checkout/cart/items/_massdelete?version=3.
     */
    @POST("api/checkout/cart/items/_massdelete")
    fun deleteAllProductsFromCard(
        @Body body: RemoveProductsFromCartRequest,
        @Query(value = "version") version: Int,
        @Header("Content-Type") contentType: String = "application/json",
        @Tag uniqueIdTag: UniqueIdTag = UniqueIdTag()
    ): Call<Response<AddToCartResponse>>

    /**
     * itemId is put into the path, so 42 gives api/checkout/cart/items/42/_external_delete.
     */
    @POST("api/checkout/cart/items/{itemId}/_external_delete")
    fun deleteSingleProductFromCard(
        @Path(value = "itemId") itemId: Int,
        @Header("Content-Type") contentType: String = "application/json",
        @Tag uniqueIdTag: UniqueIdTag = UniqueIdTag(),
    ): Call<Response<AddToCartResponse>>

    @POST("api/checkout/cart/items/{itemId}/_delete")
    fun deleteSingleProductFromCard(
        @Path(value = "itemId") itemId: Int,
        @Query(value = "version") version: Int,
        @Header("Content-Type") contentType: String = "application/json",
        @Tag uniqueIdTag: UniqueIdTag = UniqueIdTag()
    ): Call<Response<AddToCartResponse>>

    /**
     * This is the only GET here; it takes no body and returns a NetworkQuantity inside Response.
     */
    @GET("api/checkout/cart/items/_quantity")
    fun getCartItemsQuantity(
        @Header("Content-Type") contentType: String = "application/json",
        @Tag uniqueIdTag: UniqueIdTag = UniqueIdTag()
    ): Call<Response<NetworkQuantity>>
}

package com.calrozo.app.wishlist.data.api

import coroutines.d_2
import com.calrozo.app.core.data.api.UniqueIdTag
import com.calrozo.app.core.data.api.response.Response
import com.calrozo.app.core.data.api.response.util.NetworkQuantity
import com.calrozo.app.wishlist.data.api.request.AddProductToWishlistRequest
import com.calrozo.app.wishlist.data.api.request.AddProductsToWishlistRequest
import com.calrozo.app.wishlist.data.api.request.RemoveMasterProductFromWishlistRequest
import com.calrozo.app.wishlist.data.api.request.RemoveProductFromWishlistRequest
import com.calrozo.app.wishlist.data.api.response.WishlistItemsResponse
import com.calrozo.app.wishlist.data.api.response.WishlistResponse
import gc.a_2
import gc.f_2
import gc.i_2
import gc.o_2
import gc.x_2

/**
 * Every call sends a JSON Content-Type header and a UniqueIdTag. Both have defaults, and a default
 * tag is built fresh on each call.
 */
interface WishlistApiService {
    @f_2("/api/wishlist/items")
    fun getWishlistItems(
        @i_2("Content-Type") contentType: String = "application/json",
        @x_2 uniqueIdTag: UniqueIdTag = UniqueIdTag()
    ): d_2<Response<WishlistItemsResponse>>

    /**
     * Returns only the count, as NetworkQuantity, without loading the item list.
     */
    @f_2("api/wishlist/items/_quantity")
    fun getWishlistItemsQuantity(
        @i_2("Content-Type") contentType: String = "application/json",
        @x_2 uniqueIdTag: UniqueIdTag = UniqueIdTag()
    ): d_2<Response<NetworkQuantity>>

    @o_2("api/wishlist/items")
    fun addProductToWishlist(
        @a_2 body: AddProductToWishlistRequest,
        @i_2("Content-Type") contentType: String = "application/json",
        @x_2 uniqueIdTag: UniqueIdTag = UniqueIdTag()
    ): d_2<Response<WishlistResponse>>

    /**
     * Removes entries by the added product's code; the next call removes by master product code
     * instead.
     */
    @o_2("api/wishlist/items/_delete_by_added_product")
    fun removeProductFromWishlist(
        @a_2 body: RemoveProductFromWishlistRequest,
        @i_2("Content-Type") contentType: String = "application/json",
        @x_2 uniqueIdTag: UniqueIdTag = UniqueIdTag()
    ): d_2<Response<WishlistResponse>>

    @o_2("api/wishlist/items/_delete_by_master_product")
    fun removeMasterProductFromWishlist(
        @a_2 body: RemoveMasterProductFromWishlistRequest,
        @i_2("Content-Type") contentType: String = "application/json",
        @x_2 uniqueIdTag: UniqueIdTag = UniqueIdTag()
    ): d_2<Response<WishlistResponse>>

    /**
     * Sends many codes in one request instead of one call per code.
     */
    @o_2("api/wishlist/items/_masscreate")
    fun addProductsToWishlist(
        @a_2 body: AddProductsToWishlistRequest,
        @i_2("Content-Type") contentType: String = "application/json",
        @x_2 uniqueIdTag: UniqueIdTag = UniqueIdTag()
    ): d_2<Response<WishlistResponse>>

    /**
     * Sends no body and returns the same WishlistResponse as the other write calls.
     */
    @o_2("api/wishlist/items/_delete")
    fun removeAllProductsFromWishlist(
        @i_2("Content-Type") contentType: String = "application/json",
        @x_2 uniqueIdTag: UniqueIdTag = UniqueIdTag()
    ): d_2<Response<WishlistResponse>>
}

/*
 * Declares the wishlist data operations as suspend functions returning Result: adding or removing
 * products by code, clearing the wishlist, and reading its items or their quantity.
 */
package com.calrozo.app.wishlist.data.repository

import com.calrozo.app.core.data.model.util.Quantity
import com.calrozo.app.core.util.Result
import com.calrozo.app.wishlist.domain.model.Wishlist
import com.calrozo.app.wishlist.domain.model.WishlistItems

interface WishlistRepository {
    /**
     * Changes yield a Wishlist result, while reads yield WishlistItems or a Quantity.
     */
    suspend fun addProductToWishlist(productCode: String): Result<Wishlist>
    suspend fun addProductsToWishlist(productCodes: List<String>): Result<Wishlist>
    suspend fun removeProductFromWishlist(productCode: String): Result<Wishlist>
    suspend fun removeMasterProductFromWishlist(productCode: String): Result<Wishlist>
    suspend fun removeAllProductsFromWishlist(): Result<Wishlist>
    suspend fun getWishlistItems(): Result<WishlistItems>
    suspend fun getWishlistItemsQuantity(): Result<Quantity>
}

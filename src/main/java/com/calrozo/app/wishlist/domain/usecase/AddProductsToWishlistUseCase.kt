/*
 * Declares the contract for adding several products in one call, returning the resulting Wishlist
 * wrapped in a Result.
 */
package com.calrozo.app.wishlist.domain.usecase

import com.calrozo.app.core.util.Result
import com.calrozo.app.wishlist.domain.dto.WishlistProductDTO
import com.calrozo.app.wishlist.domain.model.Wishlist

interface AddProductsToWishlistUseCase {
    suspend operator fun invoke(wishlistProductDTOs: List<WishlistProductDTO>): Result<Wishlist>
}

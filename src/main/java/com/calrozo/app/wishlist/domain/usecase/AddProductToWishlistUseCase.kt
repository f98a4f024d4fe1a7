/*
 * Declares the contract for adding one product to the wishlist, returning the updated Wishlist in
 * a Result.
 */
package com.calrozo.app.wishlist.domain.usecase

import com.calrozo.app.core.util.Result
import com.calrozo.app.wishlist.domain.dto.WishlistProductDTO
import com.calrozo.app.wishlist.domain.model.Wishlist

interface AddProductToWishlistUseCase {
    suspend operator fun invoke(wishlistProductDTO: WishlistProductDTO): Result<Wishlist>
}

/*
 * Declares the contract for clearing every product from the wishlist in one call.
 */
package com.calrozo.app.wishlist.domain.usecase

import com.calrozo.app.core.util.Result
import com.calrozo.app.wishlist.domain.model.Wishlist

interface RemoveAllProductsFromWishlistUseCase {
    suspend operator fun invoke(): Result<Wishlist>
}

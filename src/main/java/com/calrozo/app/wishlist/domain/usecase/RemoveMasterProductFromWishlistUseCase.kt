/*
 * Declares removal by a product code string rather than by a WishlistProductDTO.
 */
package com.calrozo.app.wishlist.domain.usecase

import com.calrozo.app.core.util.Result
import com.calrozo.app.wishlist.domain.model.Wishlist

interface RemoveMasterProductFromWishlistUseCase {
    suspend operator fun invoke(productCode: String): Result<Wishlist>
}

/*
 * Returns the manager's wishlistFLow property without mapping or filtering, so null emissions
 * reach collectors exactly as the manager sends them.
 */
package com.calrozo.app.wishlist.domain.usecase

import com.calrozo.app.wishlist.WishlistManager
import com.calrozo.app.wishlist.domain.model.WishlistItems
import kotlinx.coroutines.flow.Flow

class GetWishlistFlowUseCaseImpl(private val wishlistManager: WishlistManager) :
    GetWishlistFlowUseCase {
    override operator fun invoke(): Flow<WishlistItems?> = wishlistManager.wishlistFLow
}

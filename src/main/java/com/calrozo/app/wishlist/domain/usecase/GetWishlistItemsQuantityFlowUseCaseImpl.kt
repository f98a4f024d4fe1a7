/*
 * Returns the manager's quantity flow with no mapping, so collectors see exactly the Quantity
 * values that WishlistManager emits for the item count.
 */
package com.calrozo.app.wishlist.domain.usecase

import com.calrozo.app.core.data.model.util.Quantity
import com.calrozo.app.wishlist.WishlistManager
import kotlinx.coroutines.flow.Flow

class GetWishlistItemsQuantityFlowUseCaseImpl(private val wishlistManager: WishlistManager) :
    GetWishlistItemsQuantityFlowUseCase {
    override operator fun invoke(): Flow<Quantity> = wishlistManager.wishlistItemsQuantityFlow
}

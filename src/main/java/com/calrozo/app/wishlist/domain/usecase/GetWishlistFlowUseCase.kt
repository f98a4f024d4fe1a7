/*
 * Declares a stream of wishlist contents whose emissions may be null.
 */
package com.calrozo.app.wishlist.domain.usecase

import com.calrozo.app.wishlist.domain.model.WishlistItems
import kotlinx.coroutines.flow.Flow

interface GetWishlistFlowUseCase {
    operator fun invoke(): Flow<WishlistItems?>
}

/*
 * Declares a stream of the wishlist item count as Quantity values.
 */
package com.calrozo.app.wishlist.domain.usecase

import com.calrozo.app.core.data.model.util.Quantity
import kotlinx.coroutines.flow.Flow

interface GetWishlistItemsQuantityFlowUseCase {
    operator fun invoke(): Flow<Quantity>
}

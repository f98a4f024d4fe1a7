/*
 * Declares a one-shot wishlist fetch, where reload is false when callers leave it out.
 */
package com.calrozo.app.wishlist.domain.usecase

import com.calrozo.app.core.util.Result
import com.calrozo.app.wishlist.domain.model.WishlistItems

interface GetWishlistItemsUseCase {
    suspend operator fun invoke(reload: Boolean = false): Result<WishlistItems?>
}

/*
 * Fetches the wishlist once through WishlistManager.getWishlist and passes the reload flag on as
 * given.
 */
package com.calrozo.app.wishlist.domain.usecase

import com.calrozo.app.core.util.Result
import com.calrozo.app.wishlist.WishlistManager
import com.calrozo.app.wishlist.domain.model.WishlistItems

class GetWishlistItemsUseCaseImpl(private val wishlistManager: WishlistManager) :
    GetWishlistItemsUseCase {
    /**
     * The default of false comes from the interface, because Kotlin does not let an override
     * declare default values.
     */
    override suspend operator fun invoke(reload: Boolean): Result<WishlistItems?> =
        wishlistManager.getWishlist(reload)
}

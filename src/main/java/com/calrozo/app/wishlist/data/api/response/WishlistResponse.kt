/*
 * Response body carrying a single NetworkWishlist, extending the shared BaseResponseData.
 */
package com.calrozo.app.wishlist.data.api.response

import com.calrozo.app.core.data.api.response.BaseResponseData

data class WishlistResponse(
        val wishlist: NetworkWishlist,
        ) : BaseResponseData()

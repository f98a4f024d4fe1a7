/*
 * Response body carrying short wishlist entries, extending the shared BaseResponseData.
 */
package com.calrozo.app.wishlist.data.api.response

import com.calrozo.app.core.data.api.response.BaseResponseData

data class WishlistItemsResponse(
        val items: List<NetworkWishlistItemShort>,
        ) : BaseResponseData()

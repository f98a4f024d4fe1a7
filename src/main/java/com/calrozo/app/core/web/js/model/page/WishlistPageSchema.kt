/*
 * Holds the data for a wishlist page: the three overridden BasePageView fields plus the Wishlist
 * itself.
 */
package com.calrozo.app.core.web.js.model.page

import com.calrozo.app.wishlist.domain.model.Wishlist

data class WishlistPageSchema(
    override val pageType: String,
    override val location: String,
    override val title: String,
    val wishlist: Wishlist
) : BasePageView

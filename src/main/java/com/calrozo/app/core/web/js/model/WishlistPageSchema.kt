/*
 * Bundles page type, location and title strings with a Wishlist object, all non-null.
 */
package com.calrozo.app.core.web.js.model

import com.calrozo.app.wishlist.domain.model.Wishlist

data class WishlistPageSchema(
    val pageType:String,
    val location:String,
    val title:String,
    val wishlist: Wishlist,
)

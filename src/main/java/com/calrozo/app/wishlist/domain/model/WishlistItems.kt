/*
 * Wraps the list of short wishlist entries as a single value.
 */
package com.calrozo.app.wishlist.domain.model

data class WishlistItems(val items: List<WishlistItemShort>)

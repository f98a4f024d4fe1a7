/*
 * Immutable pair of a numeric id and a string code; equality compares both.
 */
package com.calrozo.app.wishlist.domain.model

data class WishlistItemProduct(val id: Int, val code: String)

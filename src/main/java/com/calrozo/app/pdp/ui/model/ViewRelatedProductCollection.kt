/*
 * Converts related-product collections between the domain model and a serializable view model in
 * both directions. Going to the view, each product is mapped using the supplied wishlist items and
 * checker. Going back, each product is mapped with toProduct. All other fields copy across
 * unchanged.
 */
package com.calrozo.app.pdp.ui.model

import com.calrozo.app.pdp.domain.model.RelatedProductCollection
import com.calrozo.app.wishlist.WishlistProductChecker
import com.calrozo.app.wishlist.domain.model.WishlistItems
import java.io.Serializable

data class ViewRelatedProductCollection(
    var code: String,
    var name: String,
    var title: String,
    var type: String,
    var products: List<ViewProduct>,
    var options: Map<String, Any>?,
    var hasProductListingFilters: Boolean,
) : Serializable {
    fun toRelatedProductCollection() = RelatedProductCollection(
        code = code,
        name = name,
        title = title,
        type = type,
        products = products.map { it.toProduct() },
        options = options,
        hasProductListingFilters = hasProductListingFilters,
    )
}

/**
 * Products keep their original order, because map preserves list order.
 */
fun RelatedProductCollection.toViewRelatedProductCollection(
    wishlistItems: WishlistItems,
    wishlistProductChecker: WishlistProductChecker
) =
    ViewRelatedProductCollection(
        code = code,
        name = name,
        title = title,
        type = type,
        options = options,
        hasProductListingFilters = hasProductListingFilters,
        products = products.map { it.toViewProduct(wishlistItems, wishlistProductChecker) }
    )

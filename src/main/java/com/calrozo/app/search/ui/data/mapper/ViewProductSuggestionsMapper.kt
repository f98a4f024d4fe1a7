/*
 * Converts ProductSuggestions for display, using the wishlist items and checker given at
 * construction for the product conversion.
 */
package com.calrozo.app.search.ui.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.pdp.ui.model.toViewProduct
import com.calrozo.app.search.domain.model.ProductSuggestions
import com.calrozo.app.search.ui.data.model.ViewProductSuggestions
import com.calrozo.app.wishlist.WishlistProductChecker
import com.calrozo.app.wishlist.domain.model.WishlistItems

class ViewProductSuggestionsMapper(
    private val wishlistItems: WishlistItems,
    private val wishlistProductChecker: WishlistProductChecker,
) : Mapper<ProductSuggestions, ViewProductSuggestions> {

    override fun map(input: ProductSuggestions): ViewProductSuggestions = ViewProductSuggestions(
        products = input.products.map { it.toViewProduct(wishlistItems, wishlistProductChecker) },
        article = input.article?.let { ViewArticleMapper().map(it) },
        productsCount = input.productsCount,
    )
}

/*
 * Converts domain SearchSuggestions into ViewSearchSuggestions by handing each section to its own
 * mapper and copying the scalar fields. Query suggestions and filters go through ListMapperImpl.
 * The nullable sections (brands, corrected query, products, help, no-result, content hub) are
 * mapped only when non-null and stay null otherwise. The wishlist items and checker go only to the
 * product mapper, and environment is attached to the result.
 */
package com.calrozo.app.search.ui.data.mapper

import com.calrozo.app.core.util.ListMapperImpl
import com.calrozo.app.core.util.Mapper
import com.calrozo.app.customer.domain.model.Environment
import com.calrozo.app.search.domain.model.SearchSuggestions
import com.calrozo.app.search.ui.data.model.ViewSearchSuggestions
import com.calrozo.app.wishlist.WishlistProductChecker
import com.calrozo.app.wishlist.domain.model.WishlistItems

/**
 * The three constructor values are held for the life of the instance and reused on every map call.
 */
class ViewSearchSuggestionsMapper(
    private val wishlistItems: WishlistItems,
    private val wishlistProductChecker: WishlistProductChecker,
    private val environment: Environment
) : Mapper<SearchSuggestions, ViewSearchSuggestions> {

    override fun map(input: SearchSuggestions): ViewSearchSuggestions = ViewSearchSuggestions(
        suggestionsType = input.suggestionsType,
        searchUrl = input.searchUrl,
        querySuggestions = ListMapperImpl(ViewQuerySuggestionMapper()).map(input.querySuggestions),
        brandSuggestions = input.brandSuggestions?.let { ViewBrandSuggestionsMapper().map(it) },
        correctedQuery = input.correctedQuery?.let { ViewCorrectedQueryMapper().map(it) },
        filters = ListMapperImpl(ViewFilterMapper()).map(input.filters),
        productSuggestions = input.productSuggestions?.let {
            // A new ViewProductSuggestionsMapper is built on each call that has product
            // suggestions, using this instance's wishlist items and checker.
            ViewProductSuggestionsMapper(wishlistItems, wishlistProductChecker).map(it)
        },
        helpSuggestions = input.helpSuggestions?.let { ViewHelpSuggestionsMapper().map(it) },
        noResultSuggestions = input.noResultSuggestions?.let { ViewNoResultSuggestionsMapper().map(it) },
        contentHubSuggestions = input.contentHubSuggestions?.let { ViewContentHubSearchSuggestionsMapper().map(it) },
        searchQueryText = input.searchQueryText,
        environment = environment,
    )
}

/*
 * Converts the whole search suggestions response into the domain SearchSuggestions and hands each
 * section to its own mapper. Plain fields are copied, the two lists go through list mappers, and
 * each optional section is mapped only when it is present.
 */
package com.calrozo.app.search.data.mapper

import com.calrozo.app.core.util.ListMapperImpl
import com.calrozo.app.core.util.Mapper
import com.calrozo.app.search.data.api.response.SearchSuggestionsResponse
import com.calrozo.app.search.domain.model.SearchSuggestions

class SearchSuggestionsMapper : Mapper<SearchSuggestionsResponse, SearchSuggestions> {
    /**
     * Each ?.let leaves a missing section null instead of calling its mapper. For example, a
     * response with only query suggestions yields null brand, corrected query, product, help,
     * no-result and content hub parts.
     */
    override fun map(input: SearchSuggestionsResponse) = SearchSuggestions(
        suggestionsType = input.suggestionsType,
        searchUrl = input.searchUrl,
        querySuggestions = ListMapperImpl(QuerySuggestionMapper()).map(input.querySuggestions),
        brandSuggestions = input.brandSuggestions?.let { BrandSuggestionsMapper().map(it) },
        correctedQuery = input.correctedQuery?.let { CorrectedQueryMapper().map(it) },
        filters = ListMapperImpl(FilterMapper()).map(input.filters),
        productSuggestions = input.productSuggestions?.let { ProductSuggestionsMapper().map(it) },
        helpSuggestions = input.helpSuggestions?.let { HelpSuggestionsMapper().map(it) },
        noResultSuggestions = input.noResultSuggestions?.let { NoResultSuggestionsMapper().map(it) },
        contentHubSuggestions = input.contentHubSuggestions?.let { ContentHubSearchSuggestionsMapper().map(it) },
        searchQueryText = input.searchQueryText
    )
}

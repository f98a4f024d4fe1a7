/*
 * Assembles NoResultSuggestions from three lists and two messages. Categories, category content
 * blocks and content hub blocks each pass through their own item mapper inside a list mapper, and
 * both empty-result message strings are copied as they are.
 */
package com.calrozo.app.search.data.mapper

import com.calrozo.app.core.util.ListMapperImpl
import com.calrozo.app.core.util.Mapper
import com.calrozo.app.search.data.api.response.NetworkNoResultSuggestions
import com.calrozo.app.search.domain.model.NoResultSuggestions

class NoResultSuggestionsMapper :
    Mapper<NetworkNoResultSuggestions, NoResultSuggestions> {
    override fun map(input: NetworkNoResultSuggestions): NoResultSuggestions {
        // Each list gets its own newly built ListMapperImpl, so the three conversions are
        // independent and run in the order written.
        return NoResultSuggestions(
            categories = ListMapperImpl(CategoryMapper()).map(input.categories),
            categoryContentBlocks = ListMapperImpl(CategoryContentBlockMapper())
                .map(input.categoryContentBlocks),
            contentHubContentBlocks = ListMapperImpl(ContentHubContentBlockMapper())
                .map(input.contentHubContentBlocks),
            emptySearchResultMessageFinal = input.emptySearchResultMessageFinal,
            emptySearchResultMessage = input.emptySearchResultMessage
        )
    }
}

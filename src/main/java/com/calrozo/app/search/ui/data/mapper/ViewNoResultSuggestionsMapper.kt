/*
 * Converts NoResultSuggestions by running three lists through their own mappers, each wrapped in
 * ListMapperImpl: categories through ViewCategoryMapper, category content blocks through
 * ViewCategoryContentBlockMapper and content hub blocks through ViewContentHubContentBlockMapper.
 */
package com.calrozo.app.search.ui.data.mapper

import com.calrozo.app.core.util.ListMapperImpl
import com.calrozo.app.core.util.Mapper
import com.calrozo.app.search.domain.model.NoResultSuggestions
import com.calrozo.app.search.ui.data.model.ViewNoResultSuggestions

class ViewNoResultSuggestionsMapper : Mapper<NoResultSuggestions, ViewNoResultSuggestions> {

    override fun map(input: NoResultSuggestions): ViewNoResultSuggestions = ViewNoResultSuggestions(
        categories = ListMapperImpl(ViewCategoryMapper()).map(input.categories),
        categoryContentBlocks = ListMapperImpl(ViewCategoryContentBlockMapper()).map(input.categoryContentBlocks),
        contentHubContentBlocks = ListMapperImpl(ViewContentHubContentBlockMapper()).map(input.contentHubContentBlocks),
        emptySearchResultMessageFinal = input.emptySearchResultMessageFinal,
        emptySearchResultMessage = input.emptySearchResultMessage,
    )
}

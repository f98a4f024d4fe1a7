/*
 * Converts ContentHubSearchSuggestions for display by running the article list through
 * ViewArticleMapper wrapped in ListMapperImpl.
 */
package com.calrozo.app.search.ui.data.mapper

import com.calrozo.app.core.util.ListMapperImpl
import com.calrozo.app.core.util.Mapper
import com.calrozo.app.search.domain.model.ContentHubSearchSuggestions
import com.calrozo.app.search.ui.data.model.ViewContentHubSearchSuggestions

class ViewContentHubSearchSuggestionsMapper : Mapper<ContentHubSearchSuggestions, ViewContentHubSearchSuggestions> {

    override fun map(input: ContentHubSearchSuggestions): ViewContentHubSearchSuggestions = ViewContentHubSearchSuggestions(
        articles = ListMapperImpl(ViewArticleMapper()).map(input.articles),
        articlesCount = input.articlesCount,
    )
}

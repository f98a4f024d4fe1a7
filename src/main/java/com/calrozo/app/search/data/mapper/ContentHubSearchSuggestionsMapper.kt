/*
 * Builds content hub suggestions by passing each network article through ArticleMapper inside a
 * list mapper and copying articlesCount as sent.
 */
package com.calrozo.app.search.data.mapper

import com.calrozo.app.core.util.ListMapperImpl
import com.calrozo.app.core.util.Mapper
import com.calrozo.app.search.data.api.response.NetworkContentHubSearchSuggestions
import com.calrozo.app.search.domain.model.ContentHubSearchSuggestions

class ContentHubSearchSuggestionsMapper : Mapper<NetworkContentHubSearchSuggestions, ContentHubSearchSuggestions> {
    /**
     * articlesCount comes from the response, not from the size of the mapped list, so the two
     * numbers can differ.
     */
    override fun map(input: NetworkContentHubSearchSuggestions) = ContentHubSearchSuggestions(
        articles = ListMapperImpl(ArticleMapper()).map(input.articles),
        articlesCount = input.articlesCount
    )
}

/*
 * Copies a query suggestion's title, url and count into the domain QuerySuggestion;
 * SearchSuggestionsMapper runs it over every entry in querySuggestions.
 */
package com.calrozo.app.search.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.search.data.api.response.NetworkQuerySuggestion
import com.calrozo.app.search.domain.model.QuerySuggestion

class QuerySuggestionMapper :
    Mapper<NetworkQuerySuggestion, QuerySuggestion> {
    override fun map(input: NetworkQuerySuggestion): QuerySuggestion {
        return QuerySuggestion(
            title = input.title,
            url = input.url,
            count = input.count
        )
    }
}

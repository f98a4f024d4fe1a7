package com.calrozo.app.search.ui.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.search.domain.model.QuerySuggestion
import com.calrozo.app.search.ui.data.model.ViewQuerySuggestion

/**
 * Maps a query suggestion by copying title, url and count.
 */
class ViewQuerySuggestionMapper : Mapper<QuerySuggestion, ViewQuerySuggestion> {

    override fun map(input: QuerySuggestion): ViewQuerySuggestion = ViewQuerySuggestion(
        title = input.title,
        url = input.url,
        count = input.count,
    )
}

/*
 * Builds help suggestions by mapping each topic through TopicMapper inside a list mapper and
 * copying topicsCount.
 */
package com.calrozo.app.search.data.mapper

import com.calrozo.app.core.util.ListMapperImpl
import com.calrozo.app.core.util.Mapper
import com.calrozo.app.search.data.api.response.NetworkHelpSuggestions
import com.calrozo.app.search.domain.model.HelpSuggestions

class HelpSuggestionsMapper : Mapper<NetworkHelpSuggestions, HelpSuggestions> {
    /**
     * topicsCount is taken from the response rather than from the size of the mapped list.
     */
    override fun map(input: NetworkHelpSuggestions) = HelpSuggestions(
        topics = ListMapperImpl(TopicMapper()).map(input.topics),
        topicsCount = input.topicsCount
    )
}

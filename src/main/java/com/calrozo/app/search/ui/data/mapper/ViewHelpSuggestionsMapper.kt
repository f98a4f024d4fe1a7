/*
 * Converts HelpSuggestions for display by running topics through ViewTopicMapper wrapped in
 * ListMapperImpl, while topicsCount is copied as given rather than taken from the list size.
 */
package com.calrozo.app.search.ui.data.mapper

import com.calrozo.app.core.util.ListMapperImpl
import com.calrozo.app.core.util.Mapper
import com.calrozo.app.search.domain.model.HelpSuggestions
import com.calrozo.app.search.ui.data.model.ViewHelpSuggestions

class ViewHelpSuggestionsMapper : Mapper<HelpSuggestions, ViewHelpSuggestions> {

    override fun map(input: HelpSuggestions): ViewHelpSuggestions = ViewHelpSuggestions(
        topics = ListMapperImpl(ViewTopicMapper()).map(input.topics),
        topicsCount = input.topicsCount,
    )
}

/*
 * Copies a domain Topic into a ViewTopic, passing question, answer, short answer and url through
 * unchanged; ViewHelpSuggestionsMapper uses it for topic lists.
 */
package com.calrozo.app.search.ui.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.search.domain.model.Topic
import com.calrozo.app.search.ui.data.model.ViewTopic

class ViewTopicMapper : Mapper<Topic, ViewTopic> {

    override fun map(input: Topic): ViewTopic = ViewTopic(
        question = input.question,
        answer = input.answer,
        shortAnswer = input.shortAnswer,
        url = input.url,
    )
}

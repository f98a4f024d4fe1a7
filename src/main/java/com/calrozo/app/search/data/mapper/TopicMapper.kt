/*
 * Copies a help topic's question, full answer, short answer and url into the domain Topic;
 * HelpSuggestionsMapper applies it to each topic in the list.
 */
package com.calrozo.app.search.data.mapper

import com.calrozo.app.core.util.Mapper
import com.calrozo.app.search.data.api.response.NetworkTopic
import com.calrozo.app.search.domain.model.Topic

class TopicMapper : Mapper<NetworkTopic, Topic> {
    override fun map(input: NetworkTopic): Topic{
        return Topic(
            question = input.question,
            answer = input.answer,
            shortAnswer = input.shortAnswer,
            url = input.url
        )
    }
}

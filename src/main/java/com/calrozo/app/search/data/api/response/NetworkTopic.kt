/*
 * Holds one question-and-answer topic that Gson reads from the JSON keys question, answer,
 * shortAnswer and url, with value equality over all four strings.
 */
package com.calrozo.app.search.data.api.response

import com.google.gson.annotations.SerializedName

data class NetworkTopic(
    @field:SerializedName("question")
    val question: String,
    @field:SerializedName("answer")
    val answer: String,
    @field:SerializedName("shortAnswer")
    val shortAnswer: String,
    @field:SerializedName("url")
    val url: String,
) {
    /**
     * Topics are equal only when all four strings match; the identity check lets a topic compared
     * with itself skip the field comparisons.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is NetworkTopic) return false

        if (question != other.question) return false
        if (answer != other.answer) return false
        if (shortAnswer != other.shortAnswer) return false
        if (url != other.url) return false

        return true
    }

    /**
     * Folds the four hashes in declaration order as ((q*31 + a)*31 + s)*31 + u in wrapping Int
     * arithmetic, so equal topics share a hash.
     */
    override fun hashCode(): Int {
        var result = question.hashCode()
        result = 31 * result + answer.hashCode()
        result = 31 * result + shortAnswer.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString(): String {
        return "NetworkTopic(question=$question, answer=$answer, shortAnswer=$shortAnswer, url=$url)"
    }
}

package com.calrozo.app.search.ui.data.model

/**
 * Not Serializable, so it cannot travel inside a Java-serialized object graph.
 */
data class ViewTopic(
    val question: String,
    val answer: String,
    val shortAnswer: String,
    val url: String,
)

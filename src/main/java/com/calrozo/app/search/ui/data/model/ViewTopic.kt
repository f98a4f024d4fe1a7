package com.calrozo.app.search.ui.data.model

import java.io.Serializable

/**
 * Serializable, so it can travel inside a Java-serialized ViewSearchSuggestions.
 */
data class ViewTopic(
    val question: String,
    val answer: String,
    val shortAnswer: String,
    val url: String,
) : Serializable

/*
 * Holds a help question with full and short answers and a url.
 */
package com.calrozo.app.search.domain.model

import java.io.Serializable

data class Topic(
    val question: String,
    val answer: String,
    val shortAnswer: String,
    val url: String,
) : Serializable

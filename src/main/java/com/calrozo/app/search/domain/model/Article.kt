/*
 * Holds an article's uuid, url and preview title, text and image URL as a Java-serializable value.
 */
package com.calrozo.app.search.domain.model

import java.io.Serializable

data class Article(
    val uuid: String,
    val url: String,
    val previewTitle: String,
    val previewText: String,
    val previewImageUrl: String
) : Serializable

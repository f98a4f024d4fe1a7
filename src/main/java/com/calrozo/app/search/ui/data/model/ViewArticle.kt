/*
 * Immutable, serializable article preview: identifier, link, title, text and image address.
 */
package com.calrozo.app.search.ui.data.model

import java.io.Serializable

data class ViewArticle(
    val uuid: String,
    val url: String,
    val previewTitle: String,
    val previewText: String,
    val previewImageUrl: String
) : Serializable

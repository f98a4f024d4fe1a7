/*
 * Serializable value for one content block: text, a link and three image URLs, with nullable link
 * label and alt text.
 */
package com.calrozo.app.search.domain.model

import java.io.Serializable

data class ContentHubContentBlock(
    val title: String,
    val subTitle: String,
    val url: String,
    val urlLabel: String?,
    val imageUrl: String,
    val imageRetinaUrl: String,
    val mobileImageUrl: String,
    val imageAlt: String?
) : Serializable

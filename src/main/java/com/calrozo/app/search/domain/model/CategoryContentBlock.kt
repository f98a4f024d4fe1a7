/*
 * Describes a linked image block with three image URLs, of which only imageAlt may be null.
 */
package com.calrozo.app.search.domain.model

import java.io.Serializable

data class CategoryContentBlock(
    val url: String,
    val urlLabel: String,
    val imageUrl: String,
    val imageRetinaUrl: String,
    val mobileImageUrl: String,
    val imageAlt: String?,
) : Serializable

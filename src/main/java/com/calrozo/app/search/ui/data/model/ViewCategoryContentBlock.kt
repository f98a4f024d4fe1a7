/*
 * Serializable category banner with link, label and three image addresses; only the alt text may
 * be null.
 */
package com.calrozo.app.search.ui.data.model

import java.io.Serializable

data class ViewCategoryContentBlock(
    val url: String, val urlLabel: String, val imageUrl: String, val imageRetinaUrl: String,
    val mobileImageUrl: String, val imageAlt: String?
) : Serializable

/*
 * Serializable content block with title, subtitle, link and three image addresses; the link label
 * and alt text may be null.
 */
package com.calrozo.app.search.ui.data.model

import java.io.Serializable

data class ViewContentHubContentBlock(
    val title: String, val subTitle: String, val url: String, val urlLabel: String?, val imageUrl: String,
    val imageRetinaUrl: String, val mobileImageUrl: String, val imageAlt: String?
) : Serializable

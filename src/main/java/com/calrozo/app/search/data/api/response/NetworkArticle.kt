package com.calrozo.app.search.data.api.response

import y8.b_2

/**
 * All five fields are non-null, so each article always carries a uuid and url.
 */
data class NetworkArticle(
    @b_2("uuid") val uuid: String,
    @b_2("url") val url: String,
    @b_2("previewTitle") val previewTitle: String,
    @b_2("previewText") val previewText: String,
    @b_2("previewImageUrl") val previewImageUrl: String,
)

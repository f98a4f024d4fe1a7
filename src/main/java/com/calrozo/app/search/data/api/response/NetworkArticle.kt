/*
 * Holds one article as Gson decodes it, each property filled from the JSON key its annotation
 * names.
 */
package com.calrozo.app.search.data.api.response

import com.google.gson.annotations.SerializedName

data class NetworkArticle(
    @SerializedName("uuid") val uuid: String,
    @SerializedName("url") val url: String,
    @SerializedName("previewTitle") val previewTitle: String,
    @SerializedName("previewText") val previewText: String,
    @SerializedName("previewImageUrl") val previewImageUrl: String,
)

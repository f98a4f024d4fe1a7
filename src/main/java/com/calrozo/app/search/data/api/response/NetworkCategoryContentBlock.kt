/*
 * Holds a linked image block decoded by Gson, with standard, retina and mobile image URLs.
 */
package com.calrozo.app.search.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * Only imageAlt is declared nullable here.
 */
data class NetworkCategoryContentBlock(

    @SerializedName("url") val url: String,
    @SerializedName("urlLabel") val urlLabel: String,
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("imageRetinaUrl") val imageRetinaUrl: String,
    @SerializedName("mobileImageUrl") val mobileImageUrl: String,
    @SerializedName("imageAlt") val imageAlt: String?,
)

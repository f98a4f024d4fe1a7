/*
 * Holds a titled, subtitled linked block with standard, retina and mobile images, decoded by Gson.
 */
package com.calrozo.app.search.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * Both urlLabel and imageAlt are nullable, so readers must handle null.
 */
data class NetworkContentHubContentBlock(

    @SerializedName("title") val title: String,
    @SerializedName("subTitle") val subTitle: String,
    @SerializedName("url") val url: String,
    @SerializedName("urlLabel") val urlLabel: String?,
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("imageRetinaUrl") val imageRetinaUrl: String,
    @SerializedName("mobileImageUrl") val mobileImageUrl: String,
    @SerializedName("imageAlt") val imageAlt: String?,
)

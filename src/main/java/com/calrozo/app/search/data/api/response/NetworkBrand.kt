/*
 * Holds one brand's name and link as Gson decodes it from JSON.
 */
package com.calrozo.app.search.data.api.response

import com.google.gson.annotations.SerializedName

data class NetworkBrand(
    @SerializedName("name") val name: String,
    @SerializedName("url") val url: String
)

/*
 * Holds one category's name and link as Gson decodes it from JSON.
 */
package com.calrozo.app.search.data.api.response

import com.google.gson.annotations.SerializedName

data class NetworkCategory(

    @SerializedName("name") val name: String,
    @SerializedName("url") val url: String
)

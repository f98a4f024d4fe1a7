/*
 * Groups decoded brands with the title and URL of a link to all brands, read from JSON by Gson.
 */
package com.calrozo.app.search.data.api.response

import com.google.gson.annotations.SerializedName

data class NetworkBrandSuggestions(
    @SerializedName("brands") val brands: List<NetworkBrand>,
    @SerializedName("allBrandsLinkTitle") val allBrandsLinkTitle: String,
    @SerializedName("allBrandsLinkUrl") val allBrandsLinkUrl: String
)

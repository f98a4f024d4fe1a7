package com.calrozo.app.search.data.api.response

import y8.b_2

/**
 * The brands list may be empty; the all-brands link title and url stay non-null.
 */
data class NetworkBrandSuggestions(
    @b_2("brands") val brands: List<NetworkBrand>,
    @b_2("allBrandsLinkTitle") val allBrandsLinkTitle: String,
    @b_2("allBrandsLinkUrl") val allBrandsLinkUrl: String
)

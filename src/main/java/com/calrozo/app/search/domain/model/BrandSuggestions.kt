package com.calrozo.app.search.domain.model

/**
 * A list of brands plus one link title and url for all brands.
 */
data class BrandSuggestions(
    val brands: List<Brand>,
    val allBrandsLinkTitle: String,
    val allBrandsLinkUrl: String
)

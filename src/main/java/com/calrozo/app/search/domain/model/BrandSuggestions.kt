/*
 * Groups suggested brands with the title and URL of a link to all brands.
 */
package com.calrozo.app.search.domain.model

import java.io.Serializable

data class BrandSuggestions(
    val brands: List<Brand>,
    val allBrandsLinkTitle: String,
    val allBrandsLinkUrl: String
) : Serializable

/*
 * Serializable group of brand entries plus one link leading to all brands.
 */
package com.calrozo.app.search.ui.data.model

import java.io.Serializable

data class ViewBrandSuggestions(
    val brands: List<ViewBrand>,
    val allBrandsLinkTitle: String,
    val allBrandsLinkUrl: String
) : Serializable

/*
 * Holds one page of a product listing as a plain data model: header and call-to-action content,
 * the products, paging, sort and filter options, and price-range bounds, with the listing it
 * belongs to nested inside.
 */
package com.calrozo.app.plp.data.api.response

import com.calrozo.app.pdp.data.api.response.NetworkProduct

/**
 * Products is the only mutable property, so it can be replaced after construction. Because this is
 * a data class, doing so also changes its equals and hashCode results.
 */
data class NetworkProductListing(
    val code: String,
    val title: String,
    val description: String?,
    val mobileImageUrl: String?,
    val tabletImageUrl: String?,
    val ctaUrl: String?,
    val ctaText: String?,
    val searchQuery: String?,
    var products: List<NetworkProduct>,
    val url: String,
    val clearFiltersUrl: String,
    val page: Int,
    val pageCount: Int,
    val pageQueryParameter: String,
    val sortOrderQueryParameter: String,
    val sorterDirectoryQueryParameter: String,
    val productsCount: Int,
    val filters: List<NetworkFilter>,
    val sorters: List<NetworkSorter>,
    val defaultSorterCode: String?,
    val defaultSorterDirectory: String?,
    val minPrice: Int,
    val maxPrice: Int,
    val stepPrice: Int,
    val colorHexCodes: Map<String, String>,
    val currency: String,
    val listing: NetworkListing,
    val locationUrl: String,
    val pageTitle: String,
    val merchandising: NetworkMerchandising?,
    val recommendFilters: NetworkRecommendFilters,
    val freeProductCampaignCode: String?
) {
    /**
     * Identifies the listing this page belongs to by code, name, url and path.
     */
    data class NetworkListing(
        val code: String,
        val name: String,
        val url: String,
        val path: String
    )
}

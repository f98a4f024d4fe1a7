/*
 * Holds the display state of a product listing page: header content, the current page of products,
 * paging and sorting query-parameter names, filters, sorters, price-slider bounds and
 * merchandising. Only products and page can be reassigned, and the products list can also be
 * changed in place.
 */
package com.calrozo.app.plp.ui.model

import com.calrozo.app.pdp.ui.model.ViewProduct
import java.io.Serializable

/**
 * Java serialization of this class succeeds at runtime only if every property's type is also
 * Serializable.
 */
data class ViewProductListing(
    val code: String,
    val title: String,
    val description: String?,
    val mobileImageUrl: String?,
    val tabletImageUrl: String?,
    val ctaUrl: String?,
    val ctaText: String?,
    val searchQuery: String?,
    var products: MutableList<ViewProduct>,
    val url: String,
    val clearFiltersUrl: String,
    var page: Int,
    val pageCount: Int,
    val pageQueryParameter: String,
    val sortOrderQueryParameter: String,
    val sorterDirectoryQueryParameter: String,
    val productsCount: Int,
    val filters: List<ViewFilter>,
    val sorters: List<ViewSorter>,
    val defaultSorterCode: String?,
    val defaultSorterDirectory: String?,
    val minPrice: Int,
    val maxPrice: Int,
    val stepPrice: Int,
    val colorHexCodes: Map<String, String>,
    val currency: String,
    val listing: ViewListing,
    val locationUrl: String,
    val pageTitle: String,
    val merchandising: ViewMerchandising?,
    val recommendFilters: ViewRecommendFilters,
    val freeProductCampaignCode: String?
) : Serializable {

    /**
     * Implements Serializable so that the enclosing listing, which holds one, can be serialized.
     */
    data class ViewListing(
        val code: String,
        val name: String,
        val url: String,
        val path: String
    ) : Serializable

    /**
     * Recomputed on each read by turning every slash into a separator, so "women/shoes/boots"
     * becomes "women > shoes > boots". A name without slashes is returned unchanged.
     */
    val googleListingName: String
        get() = listing.name.split("/").joinToString(" > ")
}

/*
 * Holds the data for one product listing page: banner and call-to-action content, the products,
 * paging and sorting query parameter names, filters, sorters and price range. It is Serializable
 * so it can be passed as a whole.
 */
package com.calrozo.app.plp.domain.model

import com.calrozo.app.pdp.domain.model.Product
import java.io.Serializable

data class ProductListing(
    val code: String,
    val title: String,
    val description: String?,
    val mobileImageUrl: String?,
    val tabletImageUrl: String?,
    val ctaUrl: String?,
    val ctaText: String?,
    val searchQuery: String?,
    var products: List<Product>,
    val url: String,
    val clearFiltersUrl: String,
    val page: Int,
    val pageCount: Int,
    val pageQueryParameter: String,
    val sortOrderQueryParameter: String,
    val sorterDirectoryQueryParameter: String,
    val productsCount: Int,
    val filters: List<Filter>,
    val sorters: List<Sorter>,
    val defaultSorterCode: String?,
    val defaultSorterDirectory: String?,
    val minPrice: Int,
    val maxPrice: Int,
    val stepPrice: Int,
    val colorHexCodes: Map<String, String>,
    val currency: String,
    val listing: Listing,
    val locationUrl: String,
    val pageTitle: String,
    val merchandising: Merchandising?,
    val recommendFilters: RecommendFilters,
    val freeProductCampaignCode: String?
) : Serializable {
    companion object {
        /**
         * Separator between category levels inside listing.name.
         */
        const val LISTING_CATEGORY_DELIMITER = "/"
        const val GOOGLE_LISTING_NAME_DELIMITER = " > "
    }

    /**
     * Implements Serializable so that a ProductListing holding it can also be serialized.
     */
    data class Listing(
        val code: String,
        val name: String,
        val url: String,
        val path: String
    ) : Serializable

    /**
     * Splits listing.name on "/" and rejoins it with " > ". For example, "Women/Shoes" becomes
     * "Women > Shoes", and a name without "/" comes back unchanged.
     */
    val googleListingName: String
        get() = listing.name.split(LISTING_CATEGORY_DELIMITER).joinToString(GOOGLE_LISTING_NAME_DELIMITER)


}

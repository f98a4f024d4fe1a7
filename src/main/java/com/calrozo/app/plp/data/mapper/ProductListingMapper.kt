/*
 * Builds the domain ProductListing for a product listing page from its network response. Scalar
 * fields such as paging, price bounds, query parameter names and currency are copied unchanged.
 * Products, filters, sorters, merchandising and recommended filters are each handed to their own
 * mapper, and the nested listing block is rebuilt inline from its four fields.
 */
package com.calrozo.app.plp.data.mapper

import com.calrozo.app.core.util.ListMapperImpl
import com.calrozo.app.core.util.Mapper
import com.calrozo.app.pdp.data.mapper.ProductMapper
import com.calrozo.app.plp.data.api.response.NetworkProductListing
import com.calrozo.app.plp.domain.model.ProductListing

internal class ProductListingMapper : Mapper<NetworkProductListing, ProductListing> {

    /**
     * products is copied into a new MutableList, unlike filters and sorters, which keep the type
     * ListMapperImpl returns. merchandising is optional: when null it stays null and
     * MerchandisingMapper is never called, whereas recommendFilters is always mapped.
     */
    override fun map(input: NetworkProductListing): ProductListing =
        ProductListing(
            code = input.code,
            title = input.title,
            description = input.description,
            mobileImageUrl = input.mobileImageUrl,
            tabletImageUrl = input.tabletImageUrl,
            ctaUrl = input.ctaUrl,
            ctaText = input.ctaText,
            searchQuery = input.searchQuery,
            products = ListMapperImpl(ProductMapper()).map(input.products).toMutableList(),
            url = input.url,
            clearFiltersUrl = input.clearFiltersUrl,
            page = input.page,
            pageCount = input.pageCount,
            pageQueryParameter = input.pageQueryParameter,
            sortOrderQueryParameter = input.sortOrderQueryParameter,
            sorterDirectoryQueryParameter = input.sorterDirectoryQueryParameter,
            productsCount = input.productsCount,
            filters = ListMapperImpl(FilterMapper()).map(input.filters),
            sorters = ListMapperImpl(SorterMapper()).map(input.sorters),
            defaultSorterCode = input.defaultSorterCode,
            defaultSorterDirectory = input.defaultSorterDirectory,
            minPrice = input.minPrice,
            maxPrice = input.maxPrice,
            stepPrice = input.stepPrice,
            colorHexCodes = input.colorHexCodes,
            currency = input.currency,
            listing = ProductListing.Listing(
                code = input.listing.code,
                name = input.listing.name,
                url = input.listing.url,
                path = input.listing.path
            ),
            locationUrl = input.locationUrl,
            pageTitle = input.pageTitle,
            merchandising = input.merchandising?.let(MerchandisingMapper()::map),
            recommendFilters = RecommendFiltersMapper().map(input.recommendFilters),
            freeProductCampaignCode = input.freeProductCampaignCode
        )
}

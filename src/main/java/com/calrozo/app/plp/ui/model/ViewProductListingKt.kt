/*
 * Converts a domain product listing page into its UI model by handing each nested part to its own
 * mapper. Products need wishlist data to build, so the caller passes the current wishlist items
 * and a checker. Every other part converts without outside input. The category listing reference
 * goes through toViewListing.
 */
@file:JvmName("ViewProductListingKt")

package com.calrozo.app.plp.ui.model

import com.calrozo.app.pdp.ui.model.toViewProduct
import com.calrozo.app.plp.domain.model.ProductListing
import com.calrozo.app.wishlist.WishlistProductChecker
import com.calrozo.app.wishlist.domain.model.WishlistItems

/**
 * Copies code, name, url and path into the UI listing type.
 */
fun ProductListing.Listing.toViewListing(): ViewProductListing.ViewListing =
    ViewProductListing.ViewListing(
        code = code,
        name = name,
        url = url,
        path = path,
    )

/**
 * Page numbers, price bounds and query parameter names copy as they are, while products, filters
 * and sorters convert element by element. Products end up in a mutable list, unlike the other
 * lists. A null merchandising stays null through the safe call.
 */
fun ProductListing.toViewProductListing(
    wishlistItems: WishlistItems,
    wishlistProductChecker: WishlistProductChecker,
): ViewProductListing =
    ViewProductListing(
        code = code,
        title = title,
        description = description,
        mobileImageUrl = mobileImageUrl,
        tabletImageUrl = tabletImageUrl,
        ctaUrl = ctaUrl,
        ctaText = ctaText,
        searchQuery = searchQuery,
        products = products.map { it.toViewProduct(wishlistItems, wishlistProductChecker) }.toMutableList(),
        url = url,
        clearFiltersUrl = clearFiltersUrl,
        page = page,
        pageCount = pageCount,
        pageQueryParameter = pageQueryParameter,
        sortOrderQueryParameter = sortOrderQueryParameter,
        sorterDirectoryQueryParameter = sorterDirectoryQueryParameter,
        productsCount = productsCount,
        filters = filters.map { it.toViewFilter() },
        sorters = sorters.map { it.toViewSorter() },
        defaultSorterCode = defaultSorterCode,
        defaultSorterDirectory = defaultSorterDirectory,
        minPrice = minPrice,
        maxPrice = maxPrice,
        stepPrice = stepPrice,
        colorHexCodes = colorHexCodes,
        currency = currency,
        listing = listing.toViewListing(),
        locationUrl = locationUrl,
        pageTitle = pageTitle,
        merchandising = merchandising?.toViewMerchandising(),
        recommendFilters = recommendFilters.toViewRecommendFilters(),
        freeProductCampaignCode = freeProductCampaignCode,
    )

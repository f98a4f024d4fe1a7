/*
 * Holds fixed values for the product listing screen: screen code, name, storage key, and page
 * sizes per device layout and API.
 */
package com.calrozo.app.plp

object ProductListingConstants {
    const val SCREEN_CODE = "product-listing"
    const val NAME = "PLP"
    const val PHONE_PRODUCT_PER_PAGE = 16
    const val TABLET_PORTRAIT_PRODUCT_PER_PAGE = 15
    const val TABLET_LANDSCAPE_PRODUCT_PER_PAGE = 16
    const val LAST_VISITED_PRODUCT_LISTING_STORAGE_KEY = "LAST_VISITED_PRODUCT_LISTING"
    const val API_PER_PAGE = 60
}

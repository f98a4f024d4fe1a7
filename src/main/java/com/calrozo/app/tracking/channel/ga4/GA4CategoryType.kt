/*
 * Holds the category labels used in GA4 tracking; each constant carries its exact text in type.
 */
package com.calrozo.app.tracking.channel.ga4

enum class GA4CategoryType(val type: String) {
    PRODUCT_VIEW("Product View"),
    PRODUCT_PAGE("Product Page"),
    PRODUCT_LISTING("Product Listing"),
    OUTFIT_VIEW("Outfit View"),
    CHECKOUT("Checkout"),
    SHOPPING_BAG("\tShopping Bag"),
    MATCHING_ITEMS_PDP("Coord Items PDP"),
    SLIDE_OUT("slide_out"),
    ADD_TO_BAG_SLIDE_OUT("add_to_bag_slide_out"),
    QUICK_ADD_TO_BAG("quick_add")
}

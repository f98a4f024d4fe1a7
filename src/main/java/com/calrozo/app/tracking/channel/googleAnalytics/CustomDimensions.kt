/*
 * Maps each tracked attribute to a fixed numeric dimension slot, held in index.
 */
package com.calrozo.app.tracking.channel.googleAnalytics

enum class CustomDimensions(val index: Int) {
    AB_TEST_SEGMENT(1),
    GUA_USER_ID(2),
    LISTING_NAME(3),
    IS_OUTFIT(4),
    PRODUCT_CATEGORY(5),
    STORE_CODE(6),
    PRODUCT_CODE(7),
    PAGE_TYPE(8),
    PRODUCT_PRICE(9),
    SEARCH_CAMPAIGN(10),
    CURRENCY(11),
    COUNTRY(12),
    WEBSITE_TYPE(13),
    ORDER_PRODUCT_CATEGORY(14),
    MERCHANDISING_SORT_BY(15),
    IS_OUTLET(16),
    NEW_SESSION(17),
    NEW_CHECKOUT(18),
    /**
     * Indices jump from 18 to 27 and from 28 to 31, and no two entries share an index.
     */
    MERCHANDISING_TEST_VERSION(27),
    MERCHANDISING_TEST_ID(28),
    IS_GUEST_USER(31)
}

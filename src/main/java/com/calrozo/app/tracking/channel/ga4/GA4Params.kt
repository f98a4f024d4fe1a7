/*
 * Holds the parameter keys attached to GA4 events, each in paramName. The key styles are mixed:
 * snake_case, camelCase such as filterType and errorMessage, and the short ds. Each string must be
 * sent exactly as written.
 */
package com.calrozo.app.tracking.channel.ga4

enum class GA4Params(val paramName: String) {
    EVENT_CATEGORY("event_category"),
    EVENT_LABEL("event_label"),
    NON_INTERACTION("non_interaction"),
    ITEM_LIST_POSITION("item_list_position"),
    FILTER_TYPE("filterType"),
    FILTER_CHOICE("filterChoice"),
    ITEM_SIZE("item_size"),
    ITEM_COLOUR("item_colour"),
    ITEM_GENDER("item_gender"),
    ITEM_ON_SALE("item_on_sale"),
    ITEM_SEASON("item_season"),
    IS_SALE_PRICE("is_sale_price"),
    ITEM_EXCLUSIVITY("item_exclusivity"),
    DISCOUNT("ds"),
    STOCK_INFO("stock_info"),
    CHECKOUT_STEP("checkout_step"),
    ERROR_MESSAGE("errorMessage"),
    VIEW_LOCATION("view_location"),
    RELATION_TYPE("relationType"),
    /**
     * These two constants hold different key strings, so one cannot stand in for the other.
     */
    REGIONAL_DELIVERY("item_has_regional_delivery"),
    HAS_REGIONAL_DELIVERY("hasRegionalDelivery"),
    PRE_ORDER("item_is_pre_order"),
    CAMPAIGN_DETAIL("campaign_details"),
    SEARCH_TERM("search_term"),
    SEARCH_TYPE("search_type"),
    SEARCH_INTERACTION_TYPE("search_interaction_type"),
    SEARCH_LOCATION("search_location"),
    RESULT_COUNT_PRODUCTS("result_count_products"),
    RESULT_COUNT_STORIES("result_count_stories"),
    RESULT_COUNT_HELP("result_count_help")
}

/*
 * Holds the strings sent as GA4 event names, each in eventName. Not every entry is an event name:
 * several hold parameter-style keys or phrases.
 */
package com.calrozo.app.tracking.channel.ga4

enum class GA4Event(val eventName: String) {
    ADD_TO_WISHLIST("add_to_wishlist"),
    REMOVE_FROM_WISHLIST("remove_from_wishlist"),
    CART("cart"),
    SELECT_FILTER("select_filter"),
    DESELECT_FILTER("deselect_filter"),
    VIEW_OUTFIT("view_outfit"),
    OPEN("open"),
    UNSUCCESSFUL_ADD_TO_CART("unsuccessful_add_to_cart"),
    BRAND_NAME("brand_name"),
    VIEW_MORE("view_more"),
    COLOR_SWATCH("color_swatch"),
    ADD_TO_BAG("add_to_bag"),
    ADD_TO_BAG_NOTIFICATION("view_add_to_bag_notification"),
    REMOVE_FORM_CARD("remove_from_cart"),
    TABS("tabs"),
    FILTER("filter"),
    SORTING_CHANGE("sorting_change"),
    CHECKOUT("checkout"),
    ADD_OUTFIT_TO_CART("add_outfit_to_cart"),
    ADD_OUTFIT_ITEM_TO_CART("add_outfit_item"),
    EMAIL_ME_WHEN_IT_BACK_IN_STOCK("email_me_when_it_back_in_stock"),
    EMAIL_ME_WHEN_IT_ARRIVES("email_me_when_it_arrives"),
    CHECKOUT_PROGRESS("checkout_progress"),
    REVIEW_CHECKOUT("review_checkout"),
    ERROR_PURCHASE("error_purchase"),
    COMPLETE_THE_LOOK_BUTTON("complete_the_look_button"),
    VIEW_MATCHING_ITEMS("view_coords"),
    CLICK_MATCHING_ITEM("click_coord"),
    CLICK_XSELLS_ITEM("x_sells_click"),
    PANEL_NAME("item_list_name"),
    VIEW_PRE_ORDER_POPUP("view_pre_order_info"),
    CLOSE_PRE_ORDER_POPUP("close_pre_order_info"),
    CAMPAIGN_DETAIL("campaign_details"),
    /**
     * These three hold parameter keys, not events, and EVENT_CATEGORY and EVENT_LABEL use the same
     * strings as the matching GA4Params constants.
     */
    CONTENT_TYPE("content_type"),
    CONTENT_ID("content_id"),
    EVENT_CATEGORY("event_category"),
    EVENT_LABEL("event_label"),
    /**
     * These two hold phrases with spaces and capitals, unlike the snake_case names around them.
     */
    VIA_SOCIAL("via Social Network"),
    VIA_EMAIL("via Email"),
    VIEW_SEARCH_RESULTS("view_search_results"),
    NO_SEARCH_RESULTS("no_search_results"),
    SEARCH_INTERACTION("search_interaction")
}

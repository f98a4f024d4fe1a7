/*
 * Shared string constants for analytics events: metric names, resource type values and the
 * property keys placed on event payloads. They are grouped so that all code building events and
 * profiles uses the same spellings.
 */
package com.calrozo.app.klaviyo.event

object KlaviyoEvents {
    /**
     * Metric names contain spaces and capitals and are used exactly as written, so any edit
     * changes the name sent by every caller.
     */
    const val VIEWED_PRODUCT = "Viewed Product"
    const val ADDED_TO_CART = "Added to Cart"
    const val STARTED_CHECKOUT = "Started Checkout"
    const val OPEN_PUSH = "Opened Push"
    const val RECEIVED_PUSH = "Received Push"
    const val ACTIVE_ON_SITE = "Active on Site"
    const val ACTIVE_ON_APP = "Active on App"
    /**
     * This is a key, not a metric name, even though it sits among the events.
     */
    const val ANONYMOUS_ID = "anonymous_id"
    /**
     * PUSH_TOKEN is the only type value that contains a hyphen.
     */
    object Type {
        const val EVENT = "event"
        const val METRIC = "metric"
        const val PROFILE = "profile"
        const val PUSH_TOKEN = "push-token"
    }
    /**
     * Keys mix PascalCase and camelCase and are used exactly as written, so a new key must copy
     * the casing the receiving side expects.
     */
    object CustomProperty {
        const val PRODUCT_ID = "ProductID"
        const val NAME = "ProductName"
        const val FORMATTED_PRICE = "formattedPrice"
        const val FORMATTED_ORIGINAL_PRICE = "formattedOriginalPrice"
        const val SKU = "SKU"
        const val CATEGORIES = "Categories"
        const val COMPARE_AT_PRICE = "CompareAtPrice"
        const val PRODUCT_MEDIUM_IMAGE_URL = "productMediumImageUrl"
        const val BRAND = "Brand"
        const val TRANSLATED_PRODUCT_NAME = "translatedProductName"
        const val IMAGE_URL = "ImageURL"
        const val URL = "URL"
        const val ADDED_ITEM_PRODUCT_NAME = "AddedItemProductName"
        const val ADDED_ITEM_PRODUCT_ID = "AddedItemProductID"
        const val ADDED_ITEM_SKU = "AddedItemSKU"
        const val ADDED_ITEM_CATEGORIES = "AddedItemCategories"
        const val ADDED_ITEM_PRODUCT_URL = "AddedItemURL"
        const val ADDED_ITEM_PRODUCT_IMAGE_URL = "AddedItemImageURL"
        const val ADDED_ITEM_PRICE = "AddedItemPrice"
        const val ADDED_ITEM_QUANTITY = "AddedItemQuantity"
        /**
         * CHECKOUT_ITEMS and ITEMS hold the same string "Items", so in one map they name the same
         * entry and a later put replaces the earlier one.
         */
        const val CHECKOUT_ITEMS = "Items"
        const val CHECKOUT_VALUE = "value"
        const val ADDED_ITEM_MASTER_PRODUCT_CODE = "addedItemMasterProductCode"
        const val ADDED_ITEM_PRODUCT_CODE = "addedItemProductCode"
        const val PRICE = "Price"
        const val ITEMS = "Items"
        const val ITEM_NAMES = "ItemNames"
        const val CHECKOUT_URL = "CheckoutURL"

        const val ADDED_ITEM_DISCOUNT = "addedItemDiscount"
        const val ADDED_ITEM_DISPLAY_CURRENCY = "addedItemDisplayCurrency"
        const val ADDED_ITEM_DISPLAY_PRICE = "addedItemDisplayPrice"
    }
}

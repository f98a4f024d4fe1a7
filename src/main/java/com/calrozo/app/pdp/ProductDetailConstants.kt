/*
 * Groups the string constants of the product detail screen: its name and screen code, parameter
 * key names, and size-related keys.
 */
package com.calrozo.app.pdp

object ProductDetailConstants {
    const val NAME = "PDP"
    const val SCREEN_CODE = "product-detail"

    const val PARAM_NEW_PDP_URL = "NEW_PDP_URL"
    const val PARAM_LAST_VISITED_PRODUCT_LISTING = "LAST_VISITED_PRODUCT_LISTING"
    const val PARAM_TRANSITION_IMAGE = "TRANSITION_IMAGE"
    const val PARAM_TRANSITION_IMAGE_URL = "TRANSITION_IMAGE_URL"
    /**
     * Value is camel case, unlike the uppercase PARAM keys above.
     */
    const val PARAM_IS_FULL_CELL_IMAGE = "isFullCellImage"
    const val PARAM_IS_SIZE_NOT_CHOSEN = "IS_SIZE_NOT_CHOSEN"

    const val SELECTED_SIZE = "selected_size"
    const val PRESELECTED_AGE_SIZE = "age_size"
}

/*
 * Holds one required product code; the category path and all five personalisation fields are
 * nullable.
 */
package com.calrozo.app.cart.data.api.request

data class AddProductToCartRequest(
    val productCode: String,
    val categoryPath: String?,
    val personalisedFontColour: String?,
    val personalisedFontStyle: String?,
    val personalisedText: String?,
    val personalisedText2: String?,
    val personalisedDateOfBirth: String?
) {

}

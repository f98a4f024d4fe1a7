/*
 * Pairs a cart with a nullable campaign code and extends BaseResponseData.
 */
package com.calrozo.app.cart.data.api.response

import com.calrozo.app.core.data.api.response.BaseResponseData

data class AddToCartResponse(
    val cart: NetworkCart,
    val lastAddedFreeProductCampaignCode: String?
) : BaseResponseData() {


}

/*
 * Holds a nullable list of delivery rates, plus the display currency and country name, and extends
 * BaseResponseData.
 */
package com.calrozo.app.pdp.data.api.response

import com.calrozo.app.core.data.api.response.BaseResponseData

data class DeliveryDataResponse(
    val deliveryRates: List<NetworkDeliveryRate>?,
    val displayCurrency: String,
    val countryName: String
) : BaseResponseData()

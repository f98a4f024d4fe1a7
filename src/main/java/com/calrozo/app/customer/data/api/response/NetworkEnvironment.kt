/*
 * Holds the locale, currency, store, price list and channel settings that describe an environment.
 */
package com.calrozo.app.customer.data.api.response

import com.calrozo.app.core.data.api.response.BaseResponseData

/**
 * Every field is a non-null var, so holders can change values after creation.
 */
data class NetworkEnvironment(
    var country: String,
    var language: String,
    var currency: String,
    var store: String,
    var priceList: String,
    var localisation: String,
    var channelName: String,
    var channelCode: String
) : BaseResponseData()

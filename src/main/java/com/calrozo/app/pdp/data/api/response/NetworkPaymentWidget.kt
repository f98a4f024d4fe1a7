/*
 * Pairs a widget type string with its configuration, kept as an untyped Gson JsonObject.
 */
package com.calrozo.app.pdp.data.api.response

import com.google.gson.JsonObject

data class NetworkPaymentWidget(
    val type: String,
    val config: JsonObject,
)

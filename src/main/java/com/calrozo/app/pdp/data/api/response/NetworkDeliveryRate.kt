/*
 * Holds one delivery rate's code, label, estimate and country, with its display price as a Double.
 */
package com.calrozo.app.pdp.data.api.response

data class NetworkDeliveryRate(
    val code: String,
    val label: String,
    val deliveryEstimate: String,
    val displayPrice: Double,
    val country: String
)

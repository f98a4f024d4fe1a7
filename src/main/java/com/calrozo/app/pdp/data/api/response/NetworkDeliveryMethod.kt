/*
 * Pairs a delivery label with its delivery estimate, both plain strings.
 */
package com.calrozo.app.pdp.data.api.response

data class NetworkDeliveryMethod(
    val deliveryLabel: String,
    val deliveryEstimate: String
)

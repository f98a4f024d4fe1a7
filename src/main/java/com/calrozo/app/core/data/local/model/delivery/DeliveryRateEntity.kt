/*
 * One delivery option with its estimate, numeric display price and country.
 */
package com.calrozo.app.core.data.local.model.delivery

data class DeliveryRateEntity(
    val code: String,
    val label: String,
    val deliveryEstimate: String,
    val displayPrice: Double,
    val country: String
)

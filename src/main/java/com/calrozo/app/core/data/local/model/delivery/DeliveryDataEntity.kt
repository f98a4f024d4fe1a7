/*
 * Groups a record's delivery rates, which may be null, with its currency and country name.
 */
package com.calrozo.app.core.data.local.model.delivery

data class DeliveryDataEntity(
    val id: String,
    val deliveryRates: List<DeliveryRateEntity>?,
    val displayCurrency: String,
    val countryName: String
)

package com.calrozo.app.pdp.domain.model

/**
 * Delivery Data
 */
data class DeliveryData(
    /**
     * Delivery rates
     */
    val deliveryRates: List<DeliveryRate>?,
    /**
     * Display currency
     */
    val displayCurrency: String,
    /**
     * Country name
     */
    val countryName: String
)

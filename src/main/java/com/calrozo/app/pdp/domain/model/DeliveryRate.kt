package com.calrozo.app.pdp.domain.model

import java.io.Serializable

/**
 * Delivery Rates
 */
data class DeliveryRate(
    /**
     * Code
     */
    val code: String,
    /**
     * Label
     */
    val label: String,
    /**
     * Delivery estimate
     */
    val deliveryEstimate: String,
    /**
     * Display price
     */
    val displayPrice: Double,
    /**
     * Country
     */
    val country: String
) : Serializable

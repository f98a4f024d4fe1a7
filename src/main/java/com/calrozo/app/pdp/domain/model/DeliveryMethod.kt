package com.calrozo.app.pdp.domain.model

import java.io.Serializable

/**
 * Delivery Method
 */
data class DeliveryMethod(
    /**
     * Method label
     */
    val deliveryLabel: String,
    /**
     * Delivery estimate
     */
    val deliveryEstimate: String
) : Serializable

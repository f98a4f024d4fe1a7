/*
 * Data class holding one sku string; equality and hashing depend only on it.
 */
package com.calrozo.app.tracking.dto

data class PDPViewCoordsDTO(
    val sku: String
) : BaseTrackingDTO()

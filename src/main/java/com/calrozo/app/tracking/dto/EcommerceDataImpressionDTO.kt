/*
 * Impression payload linking one SimpleTrackingProductDTO to a listing name.
 */
package com.calrozo.app.tracking.dto

class EcommerceDataImpressionDTO(
    val listingName: String,
    val product: SimpleTrackingProductDTO
) : BaseTrackingDTO()

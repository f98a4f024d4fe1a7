/*
 * Bundles a ProductDTO with a currency string and an optional product category string for
 * tracking.
 */
package com.calrozo.app.tracking.dto

class OpenPdpDTO(
    val product: ProductDTO,
    val currency: String,
    val productCategory: String?,
) : BaseTrackingDTO()

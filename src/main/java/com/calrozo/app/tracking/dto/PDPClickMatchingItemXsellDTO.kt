/*
 * Holds four strings, with price kept as text, so no numeric parsing or formatting happens here.
 */
package com.calrozo.app.tracking.dto

data class PDPClickMatchingItemXsellDTO(
    val code: String,
    val relationType: String,
    val price: String,
    val productCode: String
) : BaseTrackingDTO()

/*
 * Holds one filter name paired with exactly one string value.
 */
package com.calrozo.app.plp.data.api.response

data class NetworkSingleValueRecommendFilter(
    val filterName: String,
    val filterValue: String
)

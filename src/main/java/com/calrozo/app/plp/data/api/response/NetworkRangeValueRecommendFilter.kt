/*
 * Holds one filter name paired with a list of string values, as plain data.
 */
package com.calrozo.app.plp.data.api.response

data class NetworkRangeValueRecommendFilter(
    val filterName: String,
    val filterValues: List<String>
)

/*
 * Bundles three independent lists of filters, one per filter class, with no link between entries
 * across the lists.
 */
package com.calrozo.app.plp.data.api.response

data class NetworkRecommendFilters(
    val multiValueFilters: List<NetworkMultiValueRecommendFilter>,
    val singleValueFilters: List<NetworkSingleValueRecommendFilter>,
    val rangeValueFilters: List<NetworkRangeValueRecommendFilter>
)

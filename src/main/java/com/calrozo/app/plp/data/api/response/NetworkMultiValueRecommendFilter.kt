/*
 * Pairs one filter name with a list of its values.
 */
package com.calrozo.app.plp.data.api.response

public data class NetworkMultiValueRecommendFilter(
    public val filterName: String,
    public val filterValues: List<String>
)

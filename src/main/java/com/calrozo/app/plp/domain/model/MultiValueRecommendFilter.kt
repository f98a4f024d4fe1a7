/*
 * Pairs a filter name with a list of recommended values.
 */
package com.calrozo.app.plp.domain.model

import java.io.Serializable

data class MultiValueRecommendFilter(
    val filterName: String,
    val filterValues: List<String>
) : Serializable

/*
 * Serializable UI form of a recommended filter given as a range of values.
 */
package com.calrozo.app.plp.ui.model

import java.io.Serializable

data class ViewRangeValueRecommendFilter(
    val filterName: String,
    val filterValues: List<String>,
) : Serializable

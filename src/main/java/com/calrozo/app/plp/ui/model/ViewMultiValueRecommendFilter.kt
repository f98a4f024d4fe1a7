/*
 * Serializable UI form of a recommended filter that holds several values.
 */
package com.calrozo.app.plp.ui.model

import java.io.Serializable

data class ViewMultiValueRecommendFilter(
    val filterName: String,
    val filterValues: List<String>,
) : Serializable

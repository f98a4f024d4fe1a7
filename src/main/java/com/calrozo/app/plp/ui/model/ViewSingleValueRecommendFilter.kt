/*
 * Carries one filter name paired with one chosen value, in Serializable form.
 */
package com.calrozo.app.plp.ui.model

import java.io.Serializable

data class ViewSingleValueRecommendFilter(
    val filterName: String,
    val filterValue: String
) : Serializable

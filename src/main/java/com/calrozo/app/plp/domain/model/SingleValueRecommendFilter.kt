/*
 * Pairs one filter name with one value; as a data class, equality compares both fields.
 */
package com.calrozo.app.plp.domain.model

import java.io.Serializable

data class SingleValueRecommendFilter(
    val filterName: String,
    val filterValue: String,
) : Serializable

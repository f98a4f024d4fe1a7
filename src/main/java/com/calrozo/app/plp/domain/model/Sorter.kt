/*
 * One sort option; isActive alone is mutable and, being a constructor field, still counts in
 * equals and hashCode.
 */
package com.calrozo.app.plp.domain.model

import java.io.Serializable

data class Sorter(
    val code: String,
    val name: String,
    val defaultName: String,
    val directory: String,
    var isActive: Boolean,
) : Serializable

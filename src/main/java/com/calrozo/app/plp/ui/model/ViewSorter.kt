/*
 * Serializable sort option whose isActive flag, unlike its other fields, can change after
 * construction.
 */
package com.calrozo.app.plp.ui.model

import java.io.Serializable

/**
 * isActive counts in equals and hashCode, so changing it changes how instances compare.
 */
data class ViewSorter(
    val code: String,
    val name: String,
    val defaultName: String,
    val directory: String,
    var isActive: Boolean
) : Serializable

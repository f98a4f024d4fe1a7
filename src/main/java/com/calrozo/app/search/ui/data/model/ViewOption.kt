/*
 * A filter option whose active flag is its only mutable field.
 */
package com.calrozo.app.search.ui.data.model

import java.io.Serializable

/**
 * Since active is a constructor property, toggling it changes equals and hashCode.
 */
data class ViewOption(
    val value: String,
    val title: String,
    var active: Boolean
) : Serializable

/*
 * Holds a choice's value and title, with a flag for whether it is active.
 */
package com.calrozo.app.search.domain.model

import java.io.Serializable

data class Option(
    val value: String,
    val title: String,
    val active: Boolean
) : Serializable

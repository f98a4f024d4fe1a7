/*
 * Serializable category entry pairing a display name with its link.
 */
package com.calrozo.app.search.ui.data.model

import java.io.Serializable

data class ViewCategory(
    val name: String,
    val url: String
) : Serializable

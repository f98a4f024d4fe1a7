/*
 * Pairs a corrected query string with a message, as a serializable value.
 */
package com.calrozo.app.search.ui.data.model

import java.io.Serializable

data class ViewCorrectedQuery(
    val correctedQuery: String,
    val message: String
) : Serializable

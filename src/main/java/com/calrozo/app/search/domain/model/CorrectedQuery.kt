/*
 * Holds a corrected query string next to a message; neither may be null.
 */
package com.calrozo.app.search.domain.model

import java.io.Serializable

data class CorrectedQuery(
    val correctedQuery: String,
    val message: String
) : Serializable

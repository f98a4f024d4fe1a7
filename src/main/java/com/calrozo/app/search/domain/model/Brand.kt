/*
 * Pairs a brand name with its URL as a Java-serializable value.
 */
package com.calrozo.app.search.domain.model

import java.io.Serializable

data class Brand(
    val name: String,
    val url: String
) : Serializable

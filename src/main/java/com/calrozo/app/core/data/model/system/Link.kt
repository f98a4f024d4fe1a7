/*
 * Serializable link record with a URL and two mutable labels, plus a read-only type.
 */
package com.calrozo.app.core.data.model.system

import java.io.Serializable

data class Link(
    var url: String,
    var defaultLabel: String,
    var label: String,
    val type: String
) : Serializable

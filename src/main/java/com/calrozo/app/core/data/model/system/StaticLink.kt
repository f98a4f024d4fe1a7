/*
 * Serializable link holding a URL and two labels, all of them mutable.
 */
package com.calrozo.app.core.data.model.system

import java.io.Serializable

data class StaticLink(
    var url: String,
    var defaultLabel: String,
    var label: String
) : Serializable

package com.calrozo.app.core.data.model.system

import java.io.Serializable

/**
 * Serializable, like Link and StaticLink.
 */
data class ApiLink(
    var url: String,
    var defaultLabel: String,
    var label: String
) : Serializable

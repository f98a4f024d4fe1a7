package com.calrozo.app.core.data.model.system

/**
 * Unlike Link and StaticLink, this class is not Serializable, so java.io serialization rejects it.
 */
data class ApiLink(
    var url: String,
    var defaultLabel: String,
    var label: String
)

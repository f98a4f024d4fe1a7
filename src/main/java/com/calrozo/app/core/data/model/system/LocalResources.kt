/*
 * Holds resource settings plus a versionCode, and converts to and from Resources by passing the
 * shared fields in order.
 */
package com.calrozo.app.core.data.model.system

import com.calrozo.app.resources.data.model.Resources

data class LocalResources(
    val version: String,
    var language: String,
    val staticLinks: Map<String, StaticLink>,
    val disabledTrackings: List<String>,
    val versionCode: Int,
) {
    fun toResources() = Resources(
        version,
        language,
        staticLinks,
        disabledTrackings
    )
}

/**
 * The arguments are positional, so their order must match the constructor; versionCode is always
 * set to the fixed 393.
 */
fun Resources.toLocalResources() = LocalResources(
    version,
    language,
    staticLinks,
    disabledTrackings,
    393
)

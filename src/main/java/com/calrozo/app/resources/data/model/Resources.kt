/*
 * Holds one version's resources: a mutable language, string-keyed static links and disabled
 * tracking names, serializable through java.io.Serializable.
 */
package com.calrozo.app.resources.data.model

import com.calrozo.app.core.data.model.system.StaticLink
import java.io.Serializable

data class Resources(
    val version: String,
    var language: String,
    val staticLinks: Map<String, StaticLink>,
    val disabledTrackings: List<String>
) : Serializable

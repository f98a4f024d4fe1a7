/*
 * Serializable, mutable copy of a Link with the same four fields. toLink builds a new Link from
 * them, field for field.
 */
package com.calrozo.app.contactus.view.model

import com.calrozo.app.core.data.model.system.Link

import java.io.Serializable

data class ViewLink(
    var url: String,
    var defaultLabel: String,
    var label: String,
    val type: String
) : Serializable {

    fun toLink(): Link {
        return Link(
            url = url,
            defaultLabel = defaultLabel,
            label = label,
            type = type
        )
    }
}

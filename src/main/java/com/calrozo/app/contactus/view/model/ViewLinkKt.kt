/*
 * Maps a Link to a ViewLink, copying url, labels and type directly.
 */
@file:JvmName("ViewLinkKt")

package com.calrozo.app.contactus.view.model

import com.calrozo.app.core.data.model.system.Link

fun Link.toViewLink(): ViewLink {
    return ViewLink(
        url = url,
        defaultLabel = defaultLabel,
        label = label,
        type = type
    )
}

/*
 * Serializable view model for a titled set of links; toAdditionalLinks maps each link through
 * toLink and keeps the title.
 */
package com.calrozo.app.pdp.ui.model

import com.calrozo.app.contactus.view.model.ViewLink
import com.calrozo.app.pdp.domain.model.AdditionalLinks
import java.io.Serializable

data class ViewAdditionalLinks(val links: List<ViewLink>, val title: String) : Serializable {
    fun toAdditionalLinks(): AdditionalLinks = AdditionalLinks(
            links = links.map { it.toLink() },
            title = title
    )
}

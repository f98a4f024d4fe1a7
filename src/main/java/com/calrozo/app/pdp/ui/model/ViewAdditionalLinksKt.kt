/*
 * Builds the view model from the domain AdditionalLinks, converting every link with toViewLink and
 * keeping the title unchanged.
 */
@file:JvmName("ViewAdditionalLinksKt")

package com.calrozo.app.pdp.ui.model

import com.calrozo.app.contactus.view.model.toViewLink
import com.calrozo.app.pdp.domain.model.AdditionalLinks

fun AdditionalLinks.toViewAdditionalLinks(): ViewAdditionalLinks = ViewAdditionalLinks(
        links = links.map { it.toViewLink() },
        title = title
)

package com.calrozo.app.pdp.domain.model

import com.calrozo.app.core.data.model.system.Link

import java.io.Serializable

/**
 * Additional Links
 */
data class AdditionalLinks(
    /**
     * Link list
     */
    val links: List<Link>,
    /**
     * Section title
     */
    val title: String
) : Serializable

package com.calrozo.app.search.domain.model

/**
 * A brand name paired with the url it links to.
 */
data class Brand(
    val name: String,
    val url: String
)

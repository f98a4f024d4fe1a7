/*
 * Holds one banner's colors, display time, text, optional link and the page types it targets or
 * avoids.
 */
package com.calrozo.app.banner.domain.model

data class Banner(
    val area: String,
    val backgroundColorHexCode: String,
    val displayTimeInSeconds: Int,
    val fontColorHexCode: String,
    val hideOnPageTypes: List<String>,
    val showOnPageTypes: List<String>,
    val text: String,
    val url: String?
)

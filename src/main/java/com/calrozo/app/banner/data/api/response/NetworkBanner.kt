/*
 * Describes one banner as received from the network; only the url may be null.
 */
package com.calrozo.app.banner.data.api.response

data class NetworkBanner(
    val area: String,
    val backgroundColorHexCode: String,
    val displayTimeInSeconds: Int,
    val fontColorHexCode: String,
    val hideOnPageTypes: List<String>,
    val showOnPageTypes: List<String>,
    val text: String,
    val url: String?
)

/*
 * Groups a list of NetworkLink entries under a single title string.
 */
package com.calrozo.app.pdp.data.api.response

import com.calrozo.app.resources.data.api.response.NetworkLink

data class NetworkAdditionalLinks(
    val links: List<NetworkLink>,
    val title: String
)

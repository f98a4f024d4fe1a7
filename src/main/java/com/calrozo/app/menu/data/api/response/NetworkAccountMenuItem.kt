/*
 * Describes one account menu entry; children nest further entries, and the nullable fields may be
 * missing.
 */
package com.calrozo.app.menu.data.api.response

data class NetworkAccountMenuItem(
    val name: String,
    val tackingName: String,
    val url: String,
    val children: List<NetworkAccountMenuItem>?,
    val loggedInOnly: Boolean?,
)

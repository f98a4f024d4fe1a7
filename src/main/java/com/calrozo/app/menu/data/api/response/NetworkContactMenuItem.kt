/*
 * Describes one flat contact menu entry with no children; loggedInOnly may be null.
 */
package com.calrozo.app.menu.data.api.response

data class NetworkContactMenuItem(
    val name: String,
    val tackingName: String,
    val url: String,
    val loggedInOnly: Boolean?,
)

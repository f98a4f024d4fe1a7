/*
 * Wraps the list of contact menu items that come with the menu payload.
 */
package com.calrozo.app.menu.data.api.response

data class NetworkContactMenu(
    val menuItems: List<NetworkContactMenuItem>,
)

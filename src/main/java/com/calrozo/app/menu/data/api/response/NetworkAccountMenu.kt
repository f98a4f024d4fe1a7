/*
 * Wraps the list of account menu items that come with the menu payload.
 */
package com.calrozo.app.menu.data.api.response

data class NetworkAccountMenu(
    val menuItems: List<NetworkAccountMenuItem>,
)

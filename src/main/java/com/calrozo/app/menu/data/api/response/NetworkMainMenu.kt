/*
 * Wraps the list of main menu items that come with the menu payload.
 */
package com.calrozo.app.menu.data.api.response

data class NetworkMainMenu(
    val menuItems: List<NetworkMainMenuItem>,
)

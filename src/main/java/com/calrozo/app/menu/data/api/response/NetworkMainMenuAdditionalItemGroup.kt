/*
 * Groups main menu items under a label and a separate tracking label.
 */
package com.calrozo.app.menu.data.api.response

data class NetworkMainMenuAdditionalItemGroup(
    val label: String,
    val items: List<NetworkMainMenuItem>,
    val trackingLabel: String
)

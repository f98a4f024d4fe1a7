/*
 * Holds one main-menu entry as received from the network, nesting child entries of the same type
 * and optional additional item groups.
 */
package com.calrozo.app.menu.data.api.response

data class NetworkMainMenuItem constructor(
    val name: String,
    val tackingName: String,
    val url: String,
    val children: List<NetworkMainMenuItem>?,
    val loggedInOnly: Boolean?,
    val mainItemsGroupLabel: String?,
    val additionalItemGroups: List<NetworkMainMenuAdditionalItemGroup>?,
    val nameColor: String?,
    val isBoldName: Boolean,
    val backgroundColor: String?
)

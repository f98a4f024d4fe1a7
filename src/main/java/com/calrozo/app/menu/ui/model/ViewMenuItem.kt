/*
 * Describes one UI menu entry that can nest further entries through children and carries optional
 * display styling.
 */
package com.calrozo.app.menu.ui.model

import java.io.Serializable

/**
 * Serializable lets entries go through Java serialization.
 */
data class ViewMenuItem(
    var name: String,
    var tackingName: String,
    var url: String = "",
    var children: List<ViewMenuItem>? = null,
    var loggedInOnly: Boolean? = null,
    val mainItemsGroupLabel: String? = null,
    val additionalItemGroups: List<ViewMainMenuAdditionalItemGroup>? = null,
    val nameColor: String? = null,
    val isNameBold: Boolean = false,
    val backgroundColor: String? = null
) : Serializable

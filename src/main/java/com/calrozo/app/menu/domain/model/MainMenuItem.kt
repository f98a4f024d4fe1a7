/*
 * Holds one main menu entry; the nullable children list nests further entries, forming a tree.
 */
package com.calrozo.app.menu.domain.model

import java.io.Serializable

/**
 * Data class equality compares children recursively.
 */
data class MainMenuItem(
    var name: String,
    var tackingName: String,
    var url: String,
    var children: List<MainMenuItem>?,
    var loggedInOnly: Boolean?,
    val mainItemsGroupLabel: String?,
    val additionalItemGroups: List<MainMenuAdditionalItemGroup>?,
    val nameColor: String?,
    val isNameBold: Boolean,
    val backgroundColor: String?
) : Serializable

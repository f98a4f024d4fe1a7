package com.calrozo.app.menu.ui.model

/**
 * Shared by main, account and contact items; children may be null.
 */
data class ViewMenuItem(
    var name: String,
    var tackingName: String,
    var url: String,
    var children: List<ViewMenuItem>?,
    var loggedInOnly: Boolean?,
    val mainItemsGroupLabel: String?,
    val additionalItemGroups: List<ViewMainMenuAdditionalItemGroup>?,
    val nameColor: String?,
    val isNameBold: Boolean,
    val backgroundColor: String?
)

/*
 * Converts each of the three domain menu item kinds into a ViewMenuItem; Java code sees these as
 * static methods of ViewMenuItemKt.
 */
@file:JvmName("ViewMenuItemKt")

package com.calrozo.app.menu.ui.model

import com.calrozo.app.menu.domain.model.AccountMenuItem
import com.calrozo.app.menu.domain.model.ContactMenuItem
import com.calrozo.app.menu.domain.model.MainMenuItem

/**
 * Children convert recursively; null children or additionalItemGroups stay null rather than
 * becoming empty.
 */
fun MainMenuItem.toViewMenuItem(): ViewMenuItem = ViewMenuItem(
    name = name,
    tackingName = tackingName,
    url = url,
    children = children?.map { it.toViewMenuItem() },
    loggedInOnly = loggedInOnly,
    mainItemsGroupLabel = mainItemsGroupLabel,
    additionalItemGroups = additionalItemGroups?.map { it.toViewMainMenuAdditionalItemGroup() },
    nameColor = nameColor,
    isNameBold = isNameBold,
    backgroundColor = backgroundColor
)

/**
 * Account items get default styling, and additionalItemGroups is an empty list, not null.
 */
fun AccountMenuItem.toViewMenuItem(): ViewMenuItem = ViewMenuItem(
    name = name,
    tackingName = tackingName,
    url = url,
    children = children?.map { it.toViewMenuItem() },
    loggedInOnly = loggedInOnly,
    mainItemsGroupLabel = null,
    additionalItemGroups = emptyList(),
    nameColor = null,
    isNameBold = false,
    backgroundColor = null,
)

/**
 * Contact items never carry children, so children is always an empty list.
 */
fun ContactMenuItem.toViewMenuItem(): ViewMenuItem = ViewMenuItem(
    name = name,
    tackingName = tackingName,
    url = url,
    children = emptyList(),
    loggedInOnly = loggedInOnly,
    mainItemsGroupLabel = null,
    additionalItemGroups = emptyList(),
    nameColor = null,
    isNameBold = false,
    backgroundColor = null,
)

/*
 * Turns a domain contact menu into its view form, mapping each item through toViewMenuItem in
 * order.
 */
@file:JvmName("ViewContactMenuKt")

package com.calrozo.app.menu.ui.model

import com.calrozo.app.menu.domain.model.ContactMenu

fun ContactMenu.toViewContactMenu(): ViewContactMenu = ViewContactMenu(menuItems.map { it.toViewMenuItem() })

/*
 * Turns a domain account menu into its view form, mapping each item through toViewMenuItem in
 * order.
 */
@file:JvmName("ViewAccountMenuKt")

package com.calrozo.app.menu.ui.model

import com.calrozo.app.menu.domain.model.AccountMenu

fun AccountMenu.toViewAccountMenu(): ViewAccountMenu = ViewAccountMenu(menuItems.map { it.toViewMenuItem() })

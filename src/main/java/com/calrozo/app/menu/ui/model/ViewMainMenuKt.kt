/*
 * Turns the domain main menu into its view form, mapping each item through toViewMenuItem in
 * order.
 */
@file:JvmName("ViewMainMenuKt")

package com.calrozo.app.menu.ui.model

import com.calrozo.app.menu.domain.model.MainMenu

fun MainMenu.toViewMainMenu(): ViewMainMenu = ViewMainMenu(menuItems.map { it.toViewMenuItem() })

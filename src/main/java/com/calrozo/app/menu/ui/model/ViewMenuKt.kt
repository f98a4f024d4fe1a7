/*
 * Builds the UI menu from the domain Menu, converting each section with its own mapper.
 */
@file:JvmName("ViewMenuKt")

package com.calrozo.app.menu.ui.model

import com.calrozo.app.menu.domain.model.Menu

/**
 * Switcher lists keep their order; supportPhones shares the domain map instance rather than
 * copying it.
 */
fun Menu.toViewMainMenu(): ViewMenu = ViewMenu(
    mainMenu = mainMenu.toViewMainMenu(),
    accountMenu = accountMenu.toViewAccountMenu(),
    allowedCountries = allowedCountries.map { it.toViewSwitcherItem() },
    allowedLanguages = allowedLanguages.map { it.toViewSwitcherItem() },
    allowedCurrencies = allowedCurrencies.map { it.toViewSwitcherItem() },
    supportPhones = supportPhones,
    viewContactMenu = contactMenu.toViewContactMenu(),
)

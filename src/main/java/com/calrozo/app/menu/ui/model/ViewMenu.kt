/*
 * Holds the complete menu state for the UI, which Menu.toViewMainMenu builds from the domain Menu.
 */
package com.calrozo.app.menu.ui.model

data class ViewMenu(
    var mainMenu: ViewMainMenu,
    var accountMenu: ViewAccountMenu,
    var allowedCountries: List<ViewSwitcherItem>,
    var allowedLanguages: List<ViewSwitcherItem>,
    var allowedCurrencies: List<ViewSwitcherItem>,
    var supportPhones: Map<String, String>,
    var viewContactMenu: ViewContactMenu
)

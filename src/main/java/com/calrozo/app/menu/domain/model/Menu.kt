/*
 * Groups the main, account and contact menus with country, language and currency switcher lists
 * and string-keyed support phones.
 */
package com.calrozo.app.menu.domain.model

import java.io.Serializable

data class Menu(
    var mainMenu: MainMenu,
    var accountMenu: AccountMenu,
    var allowedCountries: List<SwitcherItem>,
    var allowedLanguages: List<SwitcherItem>,
    var allowedCurrencies: List<SwitcherItem>,
    var supportPhones: Map<String, String>,
    var contactMenu: ContactMenu
) : Serializable

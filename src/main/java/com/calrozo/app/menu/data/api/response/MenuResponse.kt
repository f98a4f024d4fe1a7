/*
 * Holds the menu payload: the main, account and contact menus, the allowed country, language and
 * currency options, and support phones keyed by string.
 */
package com.calrozo.app.menu.data.api.response

import com.calrozo.app.core.data.api.response.BaseResponseData

class MenuResponse(
    val mainMenu: NetworkMainMenu,
    val accountMenu: NetworkAccountMenu,

    val allowedCountries: List<NetworkSwitcherItem>,
    val allowedLanguages: List<NetworkSwitcherItem>,
    val allowedCurrencies: List<NetworkSwitcherItem>,
    val supportPhones: Map<String, String>,
    val contactMenu: NetworkContactMenu,
) : BaseResponseData()

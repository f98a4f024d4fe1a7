package com.calrozo.app.menu.domain.model

import java.io.Serializable

/**
 * Account menu
 */
data class AccountMenu(
    /**
     * All menu items for account
     */
    var menuItems: List<AccountMenuItem>
) : Serializable

package com.calrozo.app.menu.domain.model

import java.io.Serializable

/**
 * Contact menu
 */
data class ContactMenu(
    /**
     * All menu items for contact
     */
    var menuItems: List<ContactMenuItem>
) : Serializable

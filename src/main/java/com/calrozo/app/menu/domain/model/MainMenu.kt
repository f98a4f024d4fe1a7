package com.calrozo.app.menu.domain.model

import java.io.Serializable

/**
 * Main menu
 */
data class MainMenu(
    /**
     * All menu items for main navigation
     */
    var menuItems: List<MainMenuItem>
) : Serializable

package com.calrozo.app.menu.domain.model

/**
 * Additional item group of the main menu
 */
data class MainMenuAdditionalItemGroup(

    /**
     * Label
     */
    val label: String,

    /**
     * Menu items
     */
    val items: List<MainMenuItem>,

    /**
     * Tracking label
     */
    val trackingLabel: String
)

package com.calrozo.app.menu.domain.model

import java.io.Serializable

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
) : Serializable

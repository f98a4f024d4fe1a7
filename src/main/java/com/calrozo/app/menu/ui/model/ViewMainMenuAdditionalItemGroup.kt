/*
 * Groups view menu items under a display label and a tracking label, and implements Serializable.
 */
package com.calrozo.app.menu.ui.model

import java.io.Serializable

data class ViewMainMenuAdditionalItemGroup(
    val label: String,
    val items: List<ViewMenuItem>,
    val trackingLabel: String
) : Serializable

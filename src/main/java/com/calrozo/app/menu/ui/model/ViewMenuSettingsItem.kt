/*
 * Holds one menu setting for display, with its name, current value, switcher type and the options
 * it can switch between.
 */
package com.calrozo.app.menu.ui.model

import com.calrozo.app.menu.MenuSettingsSwitcherType
import java.io.Serializable

data class ViewMenuSettingsItem(
    var name: String,
    var value: ViewSwitcherItem,
    var type: MenuSettingsSwitcherType,
    var switcherItems: List<ViewSwitcherItem>,
) : Serializable

/*
 * Pairs a settings switcher type with its environment switch code.
 */
package com.calrozo.app.customer.data.dto

import com.calrozo.app.menu.MenuSettingsSwitcherType

data class SwitchEnvironmentDTO(
    val type: MenuSettingsSwitcherType,
    val switchCode: String
)

/*
 * Reports whether an environment switch updated anything, and for which switcher type.
 */
package com.calrozo.app.customer.data.dto

import com.calrozo.app.menu.MenuSettingsSwitcherType

data class SwitchEnvironmentResultDTO(
    val updated: Boolean,
    val type: MenuSettingsSwitcherType
)

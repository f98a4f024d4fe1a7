/*
 * Callbacks a settings menu screen raises for item clicks, refresh requests and environment
 * switches.
 */
package com.calrozo.app.menu.ui

import com.calrozo.app.customer.data.dto.SwitchEnvironmentDTO
import com.calrozo.app.menu.ui.model.ViewMenuItem

interface SettingsMenuScreenListener {
    fun onClickMenuItem(menuItem: ViewMenuItem)
    fun onRefreshMenu()
    fun onSwitchEnvironment(switchEnvironment: SwitchEnvironmentDTO)
}

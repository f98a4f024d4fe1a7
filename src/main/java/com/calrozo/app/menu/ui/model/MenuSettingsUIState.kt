/*
 * Bundles what the menu settings screen renders: the menu, the customer, a root item and extra
 * items; switchResult is nullable, so the state can hold no environment switch result.
 */
package com.calrozo.app.menu.ui.model

import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.customer.data.dto.SwitchEnvironmentResultDTO
import com.calrozo.app.customer.domain.model.Customer

data class MenuSettingsUIState(
    val menu: ViewMenu,
    val customer: Customer,
    val rootElement: ViewMenuItem,
    val switchResult: ViewResult<SwitchEnvironmentResultDTO>?,
    val additionMenuItems: List<ViewMenuItem>
)

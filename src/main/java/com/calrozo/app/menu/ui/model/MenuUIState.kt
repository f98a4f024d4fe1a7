/*
 * Screen state for the menu: the customer, the menu, and whether live chat is opening.
 */
package com.calrozo.app.menu.ui.model

import com.calrozo.app.customer.domain.model.Customer

data class MenuUIState(
    val customer: Customer,
    val menu: ViewMenu,
    val isOpeningLiveChat: Boolean
)

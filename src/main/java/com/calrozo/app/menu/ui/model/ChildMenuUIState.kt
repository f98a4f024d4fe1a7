/*
 * Pairs a child menu's root item with the customer it is shown for.
 */
package com.calrozo.app.menu.ui.model

import com.calrozo.app.customer.domain.model.Customer

data class ChildMenuUIState(val rootElement: ViewMenuItem, val customer: Customer)

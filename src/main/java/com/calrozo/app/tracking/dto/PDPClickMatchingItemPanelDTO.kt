/*
 * Pairs a ViewMatchingItem with a panel name, and data class equality compares both.
 */
package com.calrozo.app.tracking.dto

import com.calrozo.app.pdp.ui.model.ViewMatchingItem

data class PDPClickMatchingItemPanelDTO(
    val product: ViewMatchingItem,
    val panelName: String
) : BaseTrackingDTO()

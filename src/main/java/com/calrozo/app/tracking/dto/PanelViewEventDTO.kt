package com.calrozo.app.tracking.dto

import com.calrozo.app.pdp.ui.model.ViewProduct

/**
 * productsCount is passed in separately, so nothing here ties it to products.size.
 */
data class PanelViewEventDTO(
    val products: List<ViewProduct>,
    val panelId: String,
    val productsCount: Int
) : BaseTrackingDTO()

package com.calrozo.app.tracking.dto

/**
 * Pairs one ProductDTO with a product list and panel id, and data class equality compares the list
 * too.
 */
data class PanelItemClickDTO(
    val product: ProductDTO,
    val products: List<ProductDTO>,
    val panelId: String
) : BaseTrackingDTO()

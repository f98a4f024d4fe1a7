/*
 * Bundles one product's naming, pricing, badge, image and delivery fields into a data class, so
 * equality, hashCode and copy cover every constructor property, and Serializable allows Java
 * serialization.
 */
package com.calrozo.app.pdp.domain.model

import com.calrozo.app.pdp.ui.model.ViewProductLabel
import java.io.Serializable

/**
 * The var properties, such as displayPrice, can change after construction, while price, salePrice
 * and currency cannot; serialization only succeeds if the ViewProductLabel, ReturnInformation and
 * DeliveryMethod values held here are serializable too.
 */
data class Product(
    var code: String,
    var name: String,
    var defaultName: String,
    var brand: String,
    var badgeCode: String?,
    var badgeLabel: String?,
    var url: String,
    var imageUrl: String?,
    var smallImageUrl: String?,
    var mediumImageUrl: String?,
    var largeImageUrl: String?,
    val price: Double,
    var displayPrice: Double,
    val salePrice: Double,
    var displaySalePrice: Double,
    val currency: String,
    val displayCurrency: String,
    var isSale: Boolean,
    val isAddToWishlistAllowed: Boolean,
    val hasRegionalDelivery: Boolean,
    val regionalDeliveryLabel: String?,
    val label: ViewProductLabel?,
    val returnInformation: ReturnInformation?,
    val deliveryMethod: DeliveryMethod?,
    val preOrderSaleable: Boolean,
    val isFullCellImage: Boolean,
    val preOrderStockArrivalDate: String?,
    val badgeColorHexCode: String?,
    val isExclusiveProductDisallowed: Boolean,
    val saleRatio: Int
) : Serializable

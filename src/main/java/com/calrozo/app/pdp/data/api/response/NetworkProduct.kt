/*
 * Holds one product's data as plain constructor properties; being a data class, it gets equals,
 * hashCode, toString and copy built from all of them.
 */
package com.calrozo.app.pdp.data.api.response

/**
 * Name, brand, URLs, badges, display prices and isSale are var and can be changed after
 * construction, while price, salePrice and the currencies are fixed; the nullable fields such as
 * images, label and delivery method may be absent.
 */
data class NetworkProduct(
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

    val label: NetworkProductLabel?,

    val networkReturnInformation: NetworkReturnInformation?,

    val deliveryMethod: NetworkDeliveryMethod?,

    val isPreOrderSaleable: Boolean,

    val isFullCellImage: Boolean,

    val freeProductCampaignCode: String,

    val preOrderStockArrivalDate: String?,

    val badgeColorHexCode: String,

    val isExclusiveProductDisallowed: Boolean,

    val saleRatio: Int,
)

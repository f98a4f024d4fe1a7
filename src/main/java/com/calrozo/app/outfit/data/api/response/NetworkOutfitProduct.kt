package com.calrozo.app.outfit.data.api.response

import com.calrozo.app.pdp.data.api.response.NetworkProduct
import com.calrozo.app.pdp.data.api.response.NetworkProductSize

/**
 * Product information related to one outfit.
 */
data class NetworkOutfitProduct(
    val product: NetworkProduct,
    val isOneSize: Boolean,
    val isSaleable: Boolean,
    val isStockSubscriptionAllowed: Boolean,
    val isAddToWishlistAllowed: Boolean,
    val isPreview: Boolean,
    val isSoldOut: Boolean,
    val isPersonalised: Boolean,
    val productSizes: List<NetworkProductSize>,
    val brandUrl: String,
)

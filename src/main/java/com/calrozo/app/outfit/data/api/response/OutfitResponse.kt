/*
 * Holds an outfit page's network payload (currency, display price, media gallery, outfit, its
 * products and page metadata) as a BaseResponseData subtype.
 */
package com.calrozo.app.outfit.data.api.response

import com.calrozo.app.core.data.api.response.BaseResponseData

data class OutfitResponse(
    val currency: String,
    val displayPrice: Double,
    val mediaGallery: NetworkOutfitMediaGallery,
    val outfit: NetworkOutfit,
    val outfitProducts: List<NetworkOutfitProduct>,
    val outfitProductListName: String,
    val locationUrl: String,
    val pageTitle: String
) : BaseResponseData() {
}

/*
 * Groups an outfit page's price, gallery, outfit and items; its equality compares mediaGallery by
 * reference.
 */
package com.calrozo.app.outfit.domain.model

data class OutfitModel (
    val currency: String,
    val displayPrice: Double,
    val mediaGallery: OutfitMediaGallery,
    val outfit: Outfit,
    val outfitItems: List<OutfitItem>,
    val outfitProductListName: String,
    val locationUrl: String,
    val pageTitle: String
)

/*
 * Gathers one outfit's currency, price, gallery, outfit details, items, list name, location URL
 * and page title.
 */
package com.calrozo.app.outfit.ui.model

data class ViewOutfitModel(
    val currency: String,
    val displayPrice: Double,
    val mediaGallery: ViewOutfitMediaGallery,
    val outfit: ViewOutfit,
    val outfitItems: List<ViewOutfitItem>,
    val outfitProductListName: String,
    val locationUrl: String,
    val pageTitle: String
)

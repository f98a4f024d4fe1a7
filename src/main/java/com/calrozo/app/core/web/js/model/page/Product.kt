/*
 * Carries one product's identity, prices, currency, image links and category listings as immutable
 * values.
 */
package com.calrozo.app.core.web.js.model.page

import com.calrozo.app.pdp.ui.model.ViewCategory

/**
 * Equality and copy cover every field, including the listings list.
 */
data class Product(
    val code: String,
    val name: String,
    val brand: String,
    val isTeen: Boolean,
    val price: Float,
    val originalPrice: Float,
    val displayPrice: Double,
    val currency: String,
    val url: String,
    val imageUrl: String,
    val smallImageUrl: String,
    val mediumImageUrl: String,
    val googleProductCategory: String,
    val listings: List<ViewCategory>
)

/*
 * Plain class, not a data class, holding product tracking fields. position is its only var, so a
 * list position can be set after construction. listings defaults to an empty list but also accepts
 * null.
 */
package com.calrozo.app.tracking.dto

import com.calrozo.app.pdp.ui.model.ViewCategory

class ProductDTO(
    val name: String,
    val brandName: String,
    val price: Double,
    val originalPrice: Double,
    val displayPrice: Double,
    val translatedProductName: String,
    val productCode: String? = null,
    val masterProductCode: String,
    val quantity: Int,
    val productImgUrl: String? = null,
    val productUrl: String? = null,
    val category: String? = null,
    var position: Int? = null,
    val listings: List<ViewCategory>? = emptyList()
) : BaseTrackingDTO()

/*
 * Cart update payload with total, currency, products and an optional cartHashRecommend.
 */
package com.calrozo.app.tracking.dto

class CartUpdateDTO(
    val total: Double,
    val currency: String,
    val items: List<ProductDTO>,
    val cartHashRecommend: String?
) : BaseTrackingDTO()

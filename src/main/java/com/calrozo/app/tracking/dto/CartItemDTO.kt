/*
 * Holds the tracking payload for one cart item. It carries product identity, pricing, attributes,
 * listings and nested CartItem entries, and it is a BaseTrackingDTO subtype with no logic of its
 * own.
 */
package com.calrozo.app.tracking.dto

import com.calrozo.app.cart.domain.model.CartItem
import com.calrozo.app.cart.domain.model.ProductListings

/**
 * This is a plain class rather than a data class, so two instances compare by reference. Only id
 * and categoryPath may be null.
 */
class CartItemDTO(
    val id: String?,
    val productCode: String,
    val masterProductCode: String,
    val productName: String,
    val brand: String,
    val listName: String,
    val quantity: Int,
    val price: Double,
    val displayPrice: Double,
    val discount: Double,
    val productSize: String,
    val productColor: String,
    val productGender: String,
    val isProductOnSale: Boolean,
    val productSeason: String,
    val isProductSalePrice: Boolean,
    val isProductExclusive: Boolean,
    val productStockInfo: String,
    val updatedAt: String,
    val productUrl: String,
    val productImgUrl: String,
    val productListings: List<ProductListings>,
    val items: List<CartItem>,
    val hasRegionalDelivery: Boolean,
    val isPreOrder: Boolean,
    val categoryPath: String?
) : BaseTrackingDTO()

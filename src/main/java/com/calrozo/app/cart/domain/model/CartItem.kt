/*
 * Holds one cart line as an immutable value: product identity, price and display-price figures
 * with their currencies, variant attributes, quantity, stock and delivery flags, and nested
 * product lists.
 */
package com.calrozo.app.cart.domain.model

import com.calrozo.app.cart.data.api.response.RelatedProducts
import java.io.Serializable

/**
 * Equality, hashCode and copy() come from every constructor field, so items that differ only in
 * updatedAt or in a list element are unequal; only categoryPath and translatedProductSizeLabel may
 * be null.
 */
data class CartItem(
    val id: Int,
    val brand: String,
    val categoryPath: String?,
    val displayPrice: Double,
    val masterProductCode: String,
    val masterProductName: String,
    val originalDisplayPrice: Double,
    val originalPrice: Double,
    val price: Double,
    val discount: Double,
    val currency: String,
    val displayCurrency: String,
    val productCode: String,
    val productImageUrl: String,
    val productName: String,
    val productUrl: String,
    val quantity: Int,
    val translatedMasterProductName: String,
    val translatedProductSizeLabel: String?,
    val productSize: String,
    val productColor: String,
    val productGender: String,
    val productSeason: String,
    val isProductSalePrice: Boolean,
    val isProductOnSale: Boolean,
    val isProductExclusive: Boolean,
    val productStockInfo: String,
    val updatedAt: String,
    val relatedProducts: List<RelatedProducts>,
    val productListings: List<ProductListings>,
    val hasRegionalDelivery: Boolean,
    val isPreOrder: Boolean
): Serializable

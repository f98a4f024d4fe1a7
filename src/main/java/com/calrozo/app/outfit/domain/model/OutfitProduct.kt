/*
 * Bundles a product with its sale, stock, wishlist, preview and personalisation flags, its size
 * list and its brand link into one immutable value.
 */
package com.calrozo.app.outfit.domain.model

import com.calrozo.app.pdp.domain.model.Product
import com.calrozo.app.pdp.domain.model.ProductSize

data class OutfitProduct(
    val product: Product,
    val isOneSize: Boolean,
    val isSaleable: Boolean,
    val isStockSubscriptionAllowed: Boolean,
    val isAddToWishlistAllowed: Boolean,
    val isPreview: Boolean,
    val isSoldOut: Boolean,
    val isPersonalised: Boolean,
    val productSizes: List<ProductSize>,
    val brandUrl: String
)

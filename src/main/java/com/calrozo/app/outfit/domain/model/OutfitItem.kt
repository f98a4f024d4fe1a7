/*
 * Wraps an outfit product with its currency; selectedSize starts null and isShowError starts
 * false.
 */
package com.calrozo.app.outfit.domain.model

import com.calrozo.app.pdp.domain.model.ProductSize

data class OutfitItem (
        var item: OutfitProduct,
        var currency: String,
        var isShowError: Boolean = false,
        var selectedSize: ProductSize? = null
)

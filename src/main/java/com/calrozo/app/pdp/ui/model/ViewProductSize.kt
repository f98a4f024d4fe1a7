/*
 * Holds a product size for the view layer and maps it to and from the domain ProductSize, copying
 * all twenty fields by name in both directions. ViewProductSize.toProductSize and
 * ProductSize.toViewProductSize are inverses, so a size converted one way and back keeps the same
 * values. The two mappings list the same fields and must be kept in step.
 */
package com.calrozo.app.pdp.ui.model

import com.calrozo.app.pdp.domain.model.DeliveryMethod
import com.calrozo.app.pdp.domain.model.ProductSize
import java.io.Serializable

/**
 * Every property is a var, so the view layer can change a size in place. Because it implements
 * java.io.Serializable, Java serialization throws NotSerializableException if a non-null
 * deliveryMethod's class is not serializable.
 */
data class ViewProductSize(
    var code: String,
    var title: String,
    var defaultTitle: String,
    var isPreview: Boolean,
    var isSoldOut: Boolean,
    var isSelected: Boolean,

    var isSaleable: Boolean,
    var isStockSubscriptionAllowed: Boolean,
    var isAddToWishlistAllowed: Boolean,
    var displayPrice: Double,
    var displaySalePrice: Double,
    var isSale: Boolean,
    var qty: Int,
    var isLowStock: Boolean,
    var isExternalSize: Boolean,

    var ageCodes: List<String>,

    var url: String,
    var hasRegionalDelivery: Boolean,
    var deliveryMethod: DeliveryMethod?,
    var isPreOrderSaleable: Boolean
): Serializable {
    /**
     * The ageCodes list reference is handed over rather than copied, so the view size and the
     * resulting domain size share one list.
     */
    fun toProductSize(): ProductSize {
        return ProductSize(
            code = code,
            title = title,
            defaultTitle = defaultTitle,
            isPreview = isPreview,
            isSoldOut = isSoldOut,
            isSelected = isSelected,
            isSaleable = isSaleable,
            isStockSubscriptionAllowed = isStockSubscriptionAllowed,
            isAddToWishlistAllowed = isAddToWishlistAllowed,
            displayPrice = displayPrice,
            displaySalePrice = displaySalePrice,
            isSale = isSale,
            qty = qty,
            isLowStock = isLowStock,
            isExternalSize = isExternalSize,
            ageCodes = ageCodes,
            url = url,
            hasRegionalDelivery = hasRegionalDelivery,
            deliveryMethod = deliveryMethod,
            isPreOrderSaleable = isPreOrderSaleable
        )
    }
}

fun ProductSize.toViewProductSize(): ViewProductSize {
    // ViewProductSize declares no default values, so a field added to it stops this call from
    // compiling until it is passed here.
    return ViewProductSize(
        code = code,
        title = title,
        defaultTitle = defaultTitle,
        isPreview = isPreview,
        isSoldOut = isSoldOut,
        isSelected = isSelected,
        isSaleable = isSaleable,
        isStockSubscriptionAllowed = isStockSubscriptionAllowed,
        isAddToWishlistAllowed = isAddToWishlistAllowed,
        displayPrice = displayPrice,
        displaySalePrice = displaySalePrice,
        isSale = isSale,
        qty = qty,
        isLowStock = isLowStock,
        isExternalSize = isExternalSize,
        ageCodes = ageCodes,
        url = url,
        hasRegionalDelivery = hasRegionalDelivery,
        deliveryMethod = deliveryMethod,
        isPreOrderSaleable = isPreOrderSaleable
    )
}

@file:JvmName("ViewMatchingItemKt")

package com.calrozo.app.pdp.ui.model

import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.pdp.domain.model.DeliveryMethod
import com.calrozo.app.pdp.domain.model.MatchingItem
import com.calrozo.app.pdp.domain.model.ReturnInformation

/**
 * Copies field for field. Keep this in step with ViewMatchingItem.toMatchingItem when either model
 * gains or loses a field, or a round trip will drop data.
 */
fun MatchingItem.toViewMatchingItem(): ViewMatchingItem = ViewMatchingItem(
    code = code,
    name = name,
    defaultName = defaultName,
    brandName = brandName,
    displayPrice = displayPrice,
    displaySalePrice = displaySalePrice,
    urlString = urlString,
    smallImageUrl = smallImageUrl,
)

/**
 * Builds a [ViewProduct] from this item, filling the fields a matching item doesn't carry
 * with empty or default values.
 */
fun ViewMatchingItem.toViewProduct(customer: Customer?): ViewProduct = ViewProduct(
    productID = code,
    name = name,
    defaultName = defaultName,
    brandName = brandName,
    description = "",
    shortDescription = "",
    urlString = urlString,
    smallImageUrl = smallImageUrl,
    mobileImageUrl = smallImageUrl,
    mainImageUrl = smallImageUrl,
    imageUrlsString = "",
    price = displayPrice,
    displayPrice = displayPrice,
    displaySalePrice = displaySalePrice,
    salePrice = displaySalePrice,
    currency = customer?.environment?.currency ?: "",
    storeCurrency = customer?.environment?.currency ?: "",
    hasVariants = false,
    hasSalePrice = false,
    hasUnlimitedInventory = false,
    hidePrice = false,
    categoryString = "",
    subcategory = null,
    returnInformation = ReturnInformation("", "", ""),
    deliveryMethod = DeliveryMethod("", ""),
    deliveryOptionsSubmittedInCheckout = false,
    isClickCollectOnly = false,
    styleParentID = null,
    colorInfo = "",
    bothShippingTiers = false,
    gender = 0,
)

/*
 * Converts matching items into the views built from them. A domain MatchingItem maps field for
 * field to a ViewMatchingItem, and that view can be widened into a full ViewProduct. The widening
 * does three things. It reuses the small image for every image size and copies each price into its
 * display twin. It takes the currency from the customer's environment, or an empty string when the
 * customer or its environment is null. It leaves the remaining fields null, false, zero or empty.
 */
@file:JvmName("ViewMatchingItemKt")

package com.calrozo.app.pdp.ui.model

import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.pdp.domain.model.DeliveryMethod
import com.calrozo.app.pdp.domain.model.MatchingItem
import com.calrozo.app.pdp.domain.model.ReturnInformation

/**
 * Pure field copy with no derived values, so each view field takes the same-named property
 * unchanged.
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
    code = code,
    name = name,
    defaultName = defaultName,
    brand = brandName,
    badgeCode = null,
    badgeLabel = null,
    url = urlString,
    imageUrl = smallImageUrl,
    smallImageUrl = smallImageUrl,
    mediumImageUrl = smallImageUrl,
    largeImageUrl = smallImageUrl,
    price = displayPrice,
    displayPrice = displayPrice,
    salePrice = displaySalePrice,
    displaySalePrice = displaySalePrice,
    currency = customer?.environment?.currency ?: "",
    displayCurrency = customer?.environment?.currency ?: "",
    isSale = false,
    isAddedToWishlist = false,
    isAddToWishlistAllowed = false,
    hasRegionalDelivery = false,
    regionalDeliveryLabel = null,
    label = null,
    returnInformation = ReturnInformation("", "", ""),
    deliveryMethod = DeliveryMethod("", ""),
    preOrderSaleable = false,
    isFullCellImage = false,
    preOrderStockArrivalDate = null,
    badgeColorHexCode = null,
    isExclusiveProductDisallowed = false,
    saleRatio = 0,
)

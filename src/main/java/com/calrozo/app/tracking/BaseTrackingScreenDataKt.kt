/*
 * Sets the JVM class name for this file's top-level code to BaseTrackingScreenDataKt; the file
 * holds one private helper that turns a Klaviyo product item into a key-value map.
 */
@file:JvmName("BaseTrackingScreenDataKt")

package com.calrozo.app.tracking

/**
 * Maps the thirteen fields under fixed keys, keeping null values as entries, and mapOf keeps the
 * listed order.
 */
private fun ProductItemKlaviyo.toMap(): Map<String, Any?> {
    return mapOf(
        Pair("ProductID", productId),
        Pair("SKU", sku),
        Pair("ProductName", productName),
        Pair("Quantity", quantity),
        Pair("ItemPrice", itemPrice),
        Pair("RowTotal", rowTotal),
        Pair("ProductURL", productUrl),
        Pair("ImageURL", imageUrl),
        Pair("Categories", categories),
        Pair("FormattedPrice", formattedPrice),
        Pair("FormattedOriginalPrice", formattedOriginalPrice),
        Pair("ProductMediumImageURL", productMediumImageUrl),
        Pair("TranslatedProductName", translatedProductName)
    )
}

/*
 * Carries a matching item's code, names, brand, prices and links in a serializable view form that
 * converts back to the domain type.
 */
package com.calrozo.app.pdp.ui.model

import com.calrozo.app.pdp.domain.model.MatchingItem
import java.io.Serializable

data class ViewMatchingItem(
    val code: String,
    val name: String,
    val defaultName: String,
    val brandName: String,
    val displayPrice: Double,
    val displaySalePrice: Double,
    val urlString: String,
    val smallImageUrl: String,
) : Serializable {
    /**
     * Copies each field by name into a MatchingItem, the reverse of toViewMatchingItem.
     */
    fun toMatchingItem(): MatchingItem = MatchingItem(
        code = code,
        name = name,
        defaultName = defaultName,
        brandName = brandName,
        displayPrice = displayPrice,
        displaySalePrice = displaySalePrice,
        urlString = urlString,
        smallImageUrl = smallImageUrl,
    )
}

/*
 * Holds products and a separately sent productsCount, plus one nullable article that stays null
 * when the JSON omits it.
 */
package com.calrozo.app.search.data.api.response

import com.calrozo.app.pdp.data.api.response.NetworkProduct
import com.google.gson.annotations.SerializedName

data class NetworkProductSuggestions(
    @field:SerializedName("products")
    val products: List<NetworkProduct>,
    @field:SerializedName("article")
    val article: NetworkArticle?,
    @field:SerializedName("productsCount")
    val productsCount: Int,
)

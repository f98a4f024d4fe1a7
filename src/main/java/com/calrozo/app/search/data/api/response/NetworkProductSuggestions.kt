package com.calrozo.app.search.data.api.response

import com.calrozo.app.pdp.data.api.response.NetworkProduct
import json.JsonFieldName

/**
 * article is nullable, and productsCount comes from its own field, not products.size.
 */
data class NetworkProductSuggestions(
    @field:JsonFieldName("products")
    val products: List<NetworkProduct>,
    @field:JsonFieldName("article")
    val article: NetworkArticle?,
    @field:JsonFieldName("productsCount")
    val productsCount: Int,
)

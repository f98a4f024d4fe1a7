/*
 * Groups suggested products with an optional article; productsCount is stored separately from the
 * list size.
 */
package com.calrozo.app.search.domain.model

import com.calrozo.app.pdp.domain.model.Product
import java.io.Serializable

data class ProductSuggestions(
    val products: List<Product>,
    val article: Article?,
    val productsCount: Int,
) : Serializable

/*
 * Bundles product suggestions, an optional article and a separately stored product count.
 */
package com.calrozo.app.search.ui.data.model

import com.calrozo.app.pdp.ui.model.ViewProduct
import java.io.Serializable

data class ViewProductSuggestions(
    val products: List<ViewProduct>,
    val article: ViewArticle?,
    val productsCount: Int
) : Serializable

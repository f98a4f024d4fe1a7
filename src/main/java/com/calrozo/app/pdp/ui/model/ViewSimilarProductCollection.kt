/*
 * Builds a serializable view of a similar-product collection, which can be reshaped into the
 * related-product view.
 */
package com.calrozo.app.pdp.ui.model

import com.calrozo.app.pdp.domain.model.SimilarProductCollection
import java.io.Serializable

data class ViewSimilarProductCollection(
    var code: String,
    var name: String,
    var defaultName: String,
    var type: String,
    var products: List<ViewProduct> = listOf()
) : Serializable {
    /**
     * The name is fixed to "Similar Products", and the collection's own name becomes the title.
     * Options are null and filters are off.
     */
    fun toViewRelatedProductCollection() = ViewRelatedProductCollection(
        code = code,
        name = "Similar Products",
        title = this.name,
        type = type,
        products = products,
        options = null,
        hasProductListingFilters = false
    )
}

/**
 * Products are not passed here, so the view starts with the empty default list.
 */
fun SimilarProductCollection.toViewSimilarProductCollection() =
        ViewSimilarProductCollection(
            code = code,
            name = name,
            defaultName = defaultName,
            type = type
        )

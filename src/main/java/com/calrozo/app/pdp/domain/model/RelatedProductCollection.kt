/*
 * Groups a list of related products with a code, name, title, type and an optional options map,
 * all of which can be reassigned.
 */
package com.calrozo.app.pdp.domain.model

import java.io.Serializable

data class RelatedProductCollection(
    var code: String,
    var name: String,
    var title: String,
    var type: String,
    var products: List<Product>,
    var options: Map<String, Any>?,
    var hasProductListingFilters: Boolean
) : Serializable

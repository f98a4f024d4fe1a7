/*
 * Holds a named group of related products from the network response, with optional loosely typed
 * options.
 */
package com.calrozo.app.pdp.data.api.response

data class NetworkRelatedProductCollection(
    var code: String,
    var name: String,
    var title: String,
    var type: String,
    var products: List<NetworkProduct>,
    var options: Map<String, Any>?,
    var hasProductListingFilters: Boolean,
)

/*
 * Describes one matching item from the network, keeping regular and sale display prices as
 * separate doubles.
 */
package com.calrozo.app.pdp.data.api.response

data class NetworkMatchingItem(
    val code: String,
    val name: String,
    val defaultName: String,
    val brandName: String,
    val displayPrice: Double,
    val displaySalePrice: Double,
    val url: String,
    val smallImageUrl: String,
)

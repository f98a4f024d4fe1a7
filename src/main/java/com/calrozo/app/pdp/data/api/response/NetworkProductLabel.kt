/*
 * Holds a product label's title, default title and color as strings.
 */
package com.calrozo.app.pdp.data.api.response

data class NetworkProductLabel(
    val title: String,
    val defaultTitle: String,
    val color: String
)

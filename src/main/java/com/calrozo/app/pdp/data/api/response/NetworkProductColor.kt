/*
 * Describes one product colour option: names, colour code, link, two image sizes and an active
 * flag.
 */
package com.calrozo.app.pdp.data.api.response

data class NetworkProductColor(
    val code: String,
    val colorName: String,
    val colorCode: String,
    val title: String,
    val url: String,
    val smallImageUrl: String,
    val mediumImageUrl: String,
    val isActive: Boolean,
)

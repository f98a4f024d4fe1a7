/*
 * Holds a product's code, name, default name, url and small image url.
 */
package com.calrozo.app.pdp.data.api.response

data class NetworkCoordProduct(
    val code: String,
    val name: String,
    val defaultName: String,
    val url: String,
    val smallImageUrl: String
)

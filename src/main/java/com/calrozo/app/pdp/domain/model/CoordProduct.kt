/*
 * Holds a product's code, two names, page link and small image.
 */
package com.calrozo.app.pdp.domain.model

data class CoordProduct(
    val code: String,
    val name: String,
    val defaultName: String,
    val url: String,
    val smallImageUrl: String
)

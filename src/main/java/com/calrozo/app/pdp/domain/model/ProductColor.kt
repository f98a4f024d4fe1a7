/*
 * Mutable, Java-serializable record for one product color option; only the two image URLs accept
 * null.
 */
package com.calrozo.app.pdp.domain.model

import java.io.Serializable

data class ProductColor(
    var code: String,
    var colorName: String,
    var colorCode: String,
    var title: String,
    var url: String,
    var smallImageUrl: String?,
    var mediumImageUrl: String?,
    var isActive: Boolean
) : Serializable

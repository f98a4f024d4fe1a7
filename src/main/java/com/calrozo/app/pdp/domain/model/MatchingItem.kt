/*
 * Carries one matching product's code, names, brand, regular and sale prices, link and small image
 * as a Serializable value.
 */
package com.calrozo.app.pdp.domain.model

import java.io.Serializable

data class MatchingItem(
    val code: String,
    val name: String,
    val defaultName: String,
    val brandName: String,
    val displayPrice: Double,
    val displaySalePrice: Double,
    val urlString: String,
    val smallImageUrl: String,
) : Serializable

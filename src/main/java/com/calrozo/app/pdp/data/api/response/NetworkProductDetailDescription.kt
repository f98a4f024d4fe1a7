/*
 * Pairs an optional description text with a non-null list of sections.
 */
package com.calrozo.app.pdp.data.api.response

data class NetworkProductDetailDescription(
    val productDescription: String?,
    val productDescriptionSections: List<NetworkProductDescriptionSections>
)

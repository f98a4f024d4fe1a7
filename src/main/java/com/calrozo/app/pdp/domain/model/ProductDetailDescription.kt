/*
 * Pairs optional description text with a non-null list of its sections.
 */
package com.calrozo.app.pdp.domain.model

import java.io.Serializable

data class ProductDetailDescription(
    val productDescription: String?,
    val productDescriptionSections: List<ProductDescriptionSections>
) : Serializable

/*
 * Holds a product's chosen size together with an optional category path and optional
 * personalisation, as one serializable value.
 */
package com.calrozo.app.cart.domain.model

import com.calrozo.app.pdp.domain.model.PersonalisedProductConfig
import com.calrozo.app.pdp.domain.model.ProductSize
import java.io.Serializable

data class ProductConfig(
    val productSize : ProductSize,
    val categoryPath : String?,
    val personalisedProductConfig : PersonalisedProductConfig? = null
) : Serializable

/*
 * Builds the view model from a domain CoordProduct, copying all five fields by name.
 */
@file:JvmName("ViewCoordProductKt")

package com.calrozo.app.pdp.ui.model

import com.calrozo.app.pdp.domain.model.CoordProduct

fun CoordProduct.toViewCoordProduct(): ViewCoordProduct = ViewCoordProduct(
        code = code, name = name, defaultName = defaultName, url = url, smallImageUrl = smallImageUrl
)

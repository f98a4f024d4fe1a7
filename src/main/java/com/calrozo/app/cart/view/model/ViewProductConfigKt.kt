@file:JvmName("ViewProductConfigKt")

package com.calrozo.app.cart.view.model

import com.calrozo.app.cart.domain.model.ProductConfig
import com.calrozo.app.pdp.ui.model.toViewPersonalisedProductConfig
import com.calrozo.app.pdp.ui.model.toViewProductSize

/** Maps domain cart config to the presentation model. */
fun ProductConfig.toViewProductConfig(): ViewProductConfig = ViewProductConfig(
	productSize = productSize.toViewProductSize(),
	categoryPath = categoryPath,
	personalisedProductConfig = personalisedProductConfig?.toViewPersonalisedProductConfig()
)

/*
 * Holds the view-layer product configuration and maps it back to the domain ProductConfig by
 * converting each nested view model in turn.
 */
package com.calrozo.app.cart.view.model

import com.calrozo.app.cart.domain.model.ProductConfig
import com.calrozo.app.pdp.ui.model.ViewPersonalisedProductConfig
import com.calrozo.app.pdp.ui.model.ViewProductSize
import java.io.Serializable

data class ViewProductConfig (
	val productSize: ViewProductSize,
	val categoryPath: String?,
	val personalisedProductConfig: ViewPersonalisedProductConfig? = null
) : Serializable {
	/**
	 * categoryPath is copied unchanged, and a null personalised config stays null through the safe
	 * call instead of being converted.
	 */
	fun toProductConfig(): ProductConfig {
		return ProductConfig(
			productSize = productSize.toProductSize(),
			categoryPath = categoryPath,
			personalisedProductConfig = personalisedProductConfig?.toPersonalisedProductConfig()
		)
	}
}

package com.calrozo.app.core.web.js.model

/**
 * The schema of a checkout tab change.
 * @param tabCode The code of the selected tab.
 */
data class CheckoutTabChangedSchema(
	val tabCode: String,
)

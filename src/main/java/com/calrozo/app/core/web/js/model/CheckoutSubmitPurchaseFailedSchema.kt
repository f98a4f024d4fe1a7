package com.calrozo.app.core.web.js.model

/**
 * The schema of a failed checkout purchase submission.
 * @param errorMessage Explanation of the reason why the purchase failed.
 */
data class CheckoutSubmitPurchaseFailedSchema(
	val errorMessage: String,
)

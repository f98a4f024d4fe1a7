package com.calrozo.app.core.web.js.model

/**
 * The schema of the last visited product listing.
 * @param type The type of the product listing.
 * @param area The area of the last visited product listing.
 * @param isStartLastVisitedProducts Whether to start the last visited products.
 */
data class LastVisitedProductListingSchema(
	val type: String?,
	val area: String,
	val isStartLastVisitedProducts: Boolean?,
)

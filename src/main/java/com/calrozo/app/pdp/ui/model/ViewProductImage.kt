/*
 * Converts product image URLs between the domain ProductImage and a Serializable view copy,
 * passing the same six values in both directions.
 */
package com.calrozo.app.pdp.ui.model

import com.calrozo.app.pdp.domain.model.ProductImage
import java.io.Serializable

data class ViewProductImage(
		var smallUrl: String,
		var mediumUrl: String,
		var largeUrl: String,
		var originalUrl: String,
		var isFullCellImage: Boolean,
		var largeVideoUrl: String?
) : Serializable {

	fun toProductImage(): ProductImage {
		// Arguments are positional, so their order must match the ProductImage constructor.
		return ProductImage(smallUrl, mediumUrl, largeUrl, originalUrl, isFullCellImage, largeVideoUrl)
	}
}

fun ProductImage.toViewProductImage(): ViewProductImage {
	return ViewProductImage(smallUrl, mediumUrl, largeUrl, originalUrl, isFullCellImage, largeVideoUrl)
}

/*
 * Converts a media gallery between its domain and Serializable view forms, mapping each image in
 * turn and carrying the optional video URL across unchanged.
 */
package com.calrozo.app.pdp.ui.model

import com.calrozo.app.pdp.domain.model.ProductImage
import com.calrozo.app.pdp.domain.model.ProductMediaGallery
import java.io.Serializable

data class ViewProductMediaGallery
(
		var videoUrl: String?,
		var images: List<ViewProductImage>
) : Serializable
{
	fun toProductMediaGallery(): ProductMediaGallery
	{
		val list = ArrayList<ProductImage>()

		// Keeps image order; an empty list gives an empty gallery.
		images.forEach { list.add(it.toProductImage()) }

		return ProductMediaGallery(videoUrl, list)
	}
}

fun ProductMediaGallery.toViewMediaGallery(): ViewProductMediaGallery
{
	val list = ArrayList<ViewProductImage>()

	images.forEach { list.add(it.toViewProductImage()) }

	return ViewProductMediaGallery(videoUrl, list)
}

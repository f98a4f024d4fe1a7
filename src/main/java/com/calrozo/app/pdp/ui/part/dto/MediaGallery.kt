/*
 * Serializable pairing of an optional video URL with an ordered image list.
 */
package com.calrozo.app.pdp.ui.part.dto

import java.io.Serializable

data class MediaGallery(var videoUrl: String?, var images: List<GalleryImage>) : Serializable

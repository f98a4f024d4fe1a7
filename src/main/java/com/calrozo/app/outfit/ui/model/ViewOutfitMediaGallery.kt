/*
 * Wraps an outfit's image list as a serializable UI gallery.
 */
package com.calrozo.app.outfit.ui.model

import java.io.Serializable

data class ViewOutfitMediaGallery(var images: List<ViewOutfitImage>) : Serializable

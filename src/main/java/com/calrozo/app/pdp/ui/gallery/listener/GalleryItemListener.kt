/*
 * Base class for gallery callbacks where every method is open and empty, so a subclass overrides
 * only the zoom or full-screen events it needs.
 */
package com.calrozo.app.pdp.ui.gallery.listener

import android.widget.ImageView
import com.calrozo.app.pdp.ui.gallery.VideoGalleryItemFragment
import com.calrozo.app.pdp.ui.part.dto.GalleryImage

abstract class GalleryItemListener {
    open fun onOpenZoomView(imageView: ImageView, image: GalleryImage) {}

    open fun contextOnGalleryEnterFullScreen(videoFragment: VideoGalleryItemFragment) {}

    open fun contextOnGalleryExitFullScreen(videoFragment: VideoGalleryItemFragment) {}
}

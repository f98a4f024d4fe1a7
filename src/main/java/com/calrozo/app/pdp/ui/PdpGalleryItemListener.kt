package com.calrozo.app.pdp.ui

import android.widget.ImageView

import com.calrozo.app.pdp.ui.gallery.VideoGalleryItemFragment
import com.calrozo.app.pdp.ui.gallery.listener.GalleryItemListener
import com.calrozo.app.pdp.ui.part.dto.GalleryImage

/**
 * Gallery item listener that forwards full screen events to the restricted country listener
 * and zoom requests to the fragment.
 */
class PdpGalleryItemListener(
    private val fragment: ProductDetailFragment,
    private val outter: PdpRestrictedCountryListener
) : GalleryItemListener() {
    /**
     * Full-screen events go through the restricted-country listener rather than straight to the
     * fragment.
     */
    override fun contextOnGalleryEnterFullScreen(videoFragment: VideoGalleryItemFragment) {
        outter.onGalleryEnterFullScreen(videoFragment)
    }

    override fun contextOnGalleryExitFullScreen(videoFragment: VideoGalleryItemFragment) {
        outter.onGalleryExitFullScreen(videoFragment)
    }

    /**
     * Zoom requests skip the outer listener and reach the fragment directly.
     */
    override fun onOpenZoomView(imageView: ImageView, image: GalleryImage) {
        fragment.openZoomView(imageView, image)
    }
}

/*
 * Adapts gallery callbacks to the product detail screen by forwarding them unchanged: zoom
 * requests go to the fragment, and a video item's full-screen enter and exit events go to the
 * layout listener.
 */
package com.calrozo.app.pdp.ui

import android.widget.ImageView
import com.calrozo.app.pdp.ui.gallery.VideoGalleryItemFragment
import com.calrozo.app.pdp.ui.gallery.listener.GalleryItemListener
import com.calrozo.app.pdp.ui.part.dto.GalleryImage

class ProductDetailGalleryItemListener(
    private val fragment: ProductDetailFragment,
    private val layout: ProductDetailPdpListener,
) : GalleryItemListener() {

    override fun onOpenZoomView(imageView: ImageView, image: GalleryImage) {
        fragment.openZoomView(imageView, image)
    }

    override fun contextOnGalleryEnterFullScreen(videoFragment: VideoGalleryItemFragment) {
        layout.onGalleryEnterFullScreen(videoFragment)
    }

    override fun contextOnGalleryExitFullScreen(videoFragment: VideoGalleryItemFragment) {
        layout.onGalleryExitFullScreen(videoFragment)
    }
}

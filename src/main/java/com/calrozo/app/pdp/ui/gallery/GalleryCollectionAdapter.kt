/*
 * Supplies the ViewPager2 pages of a product media gallery, choosing for each position either a
 * video page or an image page. When the gallery has a video URL, that video occupies position 2
 * and later images move one step right. Image entries that carry a large video URL also become
 * video pages. Video pages get the full-screen enter and exit callbacks, image pages get the zoom
 * callback, and only the image at position 0 receives the optional transition image. Every page
 * created is also appended to a list that getFragmentList returns.
 */
package com.calrozo.app.pdp.ui.gallery

import android.os.Bundle
import android.text.TextUtils
import android.util.LayoutDirection
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.calrozo.app.pdp.ui.part.GalleryHelper
import com.calrozo.app.pdp.ui.part.dto.GalleryImage
import com.calrozo.app.pdp.ui.part.dto.MediaGallery
import events.setEnabled
import java.util.Locale

class GalleryCollectionAdapter(
    val fragment: Fragment,
    private val mediaGallery: MediaGallery,
    private val openZoomView: (view: ImageView, image: GalleryImage) -> Unit,
    private val onGalleryEnterFullScreen: (VideoGalleryItemFragment) -> Unit,
    private val onGalleryExitFullScreen: (VideoGalleryItemFragment) -> Unit,
    private val transitionImage: TransitionImage? = null
) :
    FragmentStateAdapter(fragment) {
    /**
     * Grows by one on each createFragment call that produces a page, so it holds every page
     * created rather than one per position.
     */
    private val fragments = mutableListOf<Fragment>()
    fun getFragmentList(): List<Fragment> {
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == LayoutDirection.RTL) {
            return fragments
        }
        return fragments
    }

    override fun getItemCount(): Int {
        return GalleryHelper.getMediaGalleryItemsCount(mediaGallery)
    }

    override fun createFragment(position: Int): Fragment {
        val fragment: Fragment? = when {
            (mediaGallery.videoUrl != null && position == 2) -> {
                // When the URL yields no YouTube code, the raw URL is passed instead and
                // IS_YOUTUBE is false, so the page receives it as a non-YouTube video.
                val youtubeVideoUrl = GalleryHelper.parseYouTubeVideoCode(mediaGallery.videoUrl ?: "")
                VideoGalleryItemFragment().apply {
                    addOnGalleryEnterFullScreenListener(onGalleryEnterFullScreen)
                    addOnGalleryExitFullScreenListener(onGalleryExitFullScreen)
                    setArgs(Bundle().apply {
                        putString("VIDEO_CODE", youtubeVideoUrl ?: mediaGallery.videoUrl)
                        putBoolean("IS_YOUTUBE", youtubeVideoUrl != null)
                    })
                }
            }
            else -> {
                // The video sits at position 2, so images after it are shifted by one
                val index = if (mediaGallery.videoUrl != null && position > 2) position - 1 else position
                // For example, with a video URL, position 3 maps to index 2 (the third image),
                // while positions 0 and 1 map straight to the first two images.
                if (index in mediaGallery.images.indices) {
                    val image = mediaGallery.images[index]
                    if (image.largeVideoUrl != null) {
                        VideoGalleryItemFragment().apply {
                            addOnGalleryEnterFullScreenListener(onGalleryEnterFullScreen)
                            addOnGalleryExitFullScreenListener(onGalleryExitFullScreen)
                            setArgs(Bundle().apply {
                                putString("VIDEO_CODE", image.largeVideoUrl)
                                putBoolean("IS_YOUTUBE", false)
                            })
                        }
                    } else {
                        ImageGalleryItemFragment().apply {
                            addOnImageClickListener(openZoomView)
                            context?.setEnabled(true)
                            val transitionImage = this@GalleryCollectionAdapter.transitionImage
                            // Only the first page receives the transition image.
                            if (position == 0 && transitionImage != null) setTransitionImageUrl(transitionImage)
                            setArgs(Bundle().apply {
                                putSerializable(ImageGalleryItemFragment.IMAGE_ARG, image)
                                putInt(ImageGalleryItemFragment.POSITION_ARG, position)
                            })
                        }
                    }
                } else null
            }
        }

        if (fragment != null) { fragments.add(fragment) }
        // Positions with no matching image get a blank Fragment, which is not added to the list.
        return fragment ?: Fragment()
    }
}

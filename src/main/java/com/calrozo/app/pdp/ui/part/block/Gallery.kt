/*
 * A product-details gallery view that shows image and video fragments in a ViewPager2, with a tab
 * strip of dots, and keeps video playback in step with paging and the host's lifecycle. init must
 * run first: it builds the adapter, registers an OnPageChangeCallback, attaches the dot tabs and
 * picks the start page. Until then isInit is false and videoFragment is null. The callback
 * remembers the last selected page, and onPause, onResume and currentItem read it to find the
 * visible fragment. Full-screen video hides the dots and locks swiping until exit.
 */
package com.calrozo.app.pdp.ui.part.block

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.calrozo.app.R
import com.calrozo.app.core.ui.AppTheme
import com.calrozo.app.databinding.ProductDetailsGalleryBinding
import com.calrozo.app.pdp.ui.gallery.GalleryCollectionAdapter
import com.calrozo.app.pdp.ui.gallery.TransitionImage
import com.calrozo.app.pdp.ui.gallery.VideoGalleryItemFragment
import com.calrozo.app.pdp.ui.part.GalleryHelper
import com.calrozo.app.pdp.ui.part.dto.GalleryImage
import com.calrozo.app.pdp.ui.part.dto.MediaGallery
import com.google.android.material.tabs.TabLayoutMediator
import java.util.Locale
import preferences.prefs
import preferences.saveExoPlayerPosition

class Gallery(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    val binding: ProductDetailsGalleryBinding =
        ProductDetailsGalleryBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)
    private lateinit var galleryCollectionAdapter: GalleryCollectionAdapter
    private var contextOnGalleryEnterFullScreen: ((VideoGalleryItemFragment) -> Unit)? = null
    private var contextOnGalleryExitFullScreen: ((VideoGalleryItemFragment) -> Unit)? = null
    /**
     * Set in onPause when a video is the current page and playing; onResume only resets it to
     * false.
     */
    private var needPlayVideoOnResume = false


    /**
     * Wraps the host's callback so the pager also hides the dots and stops swipes while a video is
     * full screen; onGalleryExitFullScreen restores both.
     */
    private fun onGalleryEnterFullScreen(videoFragment: VideoGalleryItemFragment) {
        contextOnGalleryEnterFullScreen?.invoke(videoFragment)
        binding.galleryDots.visibility = View.GONE
        binding.gallery.isUserInputEnabled = false
    }

    private fun onGalleryExitFullScreen(videoFragment: VideoGalleryItemFragment) {
        contextOnGalleryExitFullScreen?.invoke(videoFragment)
        binding.galleryDots.visibility = View.VISIBLE
        binding.gallery.isUserInputEnabled = true
    }

    lateinit var onPageChangeCallback: OnPageChangeCallback

    /**
     * Returns the first video fragment in the adapter's list, or null before init or when the list
     * holds none. If reading the list throws, it pauses the current page's video and returns null.
     */
    val videoFragment: VideoGalleryItemFragment?
        get() =
            if (!this::galleryCollectionAdapter.isInitialized) null
            else try {
                galleryCollectionAdapter.getFragmentList().firstOrNull { it is VideoGalleryItemFragment } as? VideoGalleryItemFragment
            } catch (ignored: Throwable) {
                (onPageChangeCallback.currentItem as VideoGalleryItemFragment).pauseVideo()
                null
            }

    fun init(
        fragment: Fragment,
        mediaGallery: MediaGallery,
        openZoomView: (galleryImageView: ImageView, galleryItem: GalleryImage) -> Unit,
        contextOnGalleryEnterFullScreen: (VideoGalleryItemFragment) -> Unit,
        contextOnGalleryExitFullScreen: (VideoGalleryItemFragment) -> Unit,
        onClickScrollToOutfitButton: (() -> Unit)? = null,
        enableScrollToOutfitButton: Boolean = false,
        transitionImage: TransitionImage? = null
    ) {
        // init may run again for new data. Any earlier callback is unregistered before the new one
        // is registered, so only the latest one reacts to page changes.
        this@Gallery.contextOnGalleryEnterFullScreen = contextOnGalleryEnterFullScreen
        this@Gallery.contextOnGalleryExitFullScreen = contextOnGalleryExitFullScreen
        val adapter =
            GalleryCollectionAdapter(
                fragment,
                mediaGallery,
                openZoomView,
                ::onGalleryEnterFullScreen,
                ::onGalleryExitFullScreen,
                transitionImage
            )

        galleryCollectionAdapter = adapter
        binding.gallery.adapter = galleryCollectionAdapter
        (binding.gallery.adapter as GalleryCollectionAdapter).notifyDataSetChanged()
        // The offscreen limit equals the item count, so ViewPager2 keeps every page's fragment
        // alive instead of recreating pages that are swiped away.
        binding.gallery.offscreenPageLimit = GalleryHelper.getMediaGalleryItemsCount(mediaGallery)

        if (this::onPageChangeCallback.isInitialized) binding.gallery.unregisterOnPageChangeCallback(onPageChangeCallback)

        if (this::onPageChangeCallback.isInitialized) binding.gallery.unregisterOnPageChangeCallback(onPageChangeCallback)
        onPageChangeCallback =
            OnPageChangeCallback(galleryCollectionAdapter, binding.scrollToOutfitButton, enableScrollToOutfitButton, R.drawable.pdp_missing, binding)
        binding.gallery.registerOnPageChangeCallback(onPageChangeCallback)

        // Mirrors the pager's order for the tab icons: when a video URL exists, a copy of the
        // image at index 1 carrying that URL is inserted right after it. For example, images [A,
        // B, C] with a video give [A, B, B+video, C], so tab 2 gets the video icon.
        val mediaItems = mediaGallery.images.flatMapIndexed { index, item ->
            listOf(item) + if (index == 1 && !mediaGallery.videoUrl.isNullOrEmpty()) listOf(item.copy(largeVideoUrl = mediaGallery.videoUrl)) else emptyList()
        }
        val configureTabFromPosition = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            val item = mediaItems.elementAtOrNull(position)
            val iconId = if (!item?.largeVideoUrl.isNullOrEmpty()) R.drawable.g160_video else R.drawable.icon_gallery

            // Configure the tab's custom icon based on the position in the list
            tab.setIcon(iconId)
        }
        TabLayoutMediator(binding.galleryDots, binding.gallery, configureTabFromPosition).attach()

        for (i in 0 until binding.galleryDots.tabCount) {
            // Tab views sit inside the TabLayout's first child, so their padding is cleared there
            // to pack the dots tightly.
            val tab = (binding.galleryDots.getChildAt(0) as? ViewGroup)?.getChildAt(i)
            tab?.setPadding(0, 0, 0, 0)
        }
        // The dots only show the position; tapping them does not change the page.
        for (view in binding.galleryDots.touchables) {
            view.isClickable = false
        }

        // Set the initial page selection according to the language direction
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            // A size past the last index is clamped by ViewPager2 to the last page, so
            // right-to-left layouts start at the final item.
            binding.gallery.setCurrentItem(galleryCollectionAdapter.getFragmentList().size, false)
        } else {
            binding.gallery.setCurrentItem(0, false)
        }
        // With no video and at most one image there is nothing to page between, so the dots are
        // hidden.
        if (mediaGallery.videoUrl == null && mediaGallery.images.size <= 1) {
            binding.galleryDots.visibility = View.GONE
        }
        // The button's click does nothing when no callback was passed.
        binding.scrollToOutfitButton.setContent {
            AppTheme {
                CompleteTheLookButton({ onClickScrollToOutfitButton?.invoke() })
            }
        }
        if (enableScrollToOutfitButton) {
            binding.scrollToOutfitButton.visibility = VISIBLE
        } else {
            binding.scrollToOutfitButton.visibility = GONE
        }
    }

    fun isInit() = this::galleryCollectionAdapter.isInitialized

    /**
     * Unregisters the page callback and releases the video player. The player is only released
     * here; onDetachedFromWindow just pauses it.
     */
    fun onDestroy() {
        if (this::onPageChangeCallback.isInitialized) {
            binding.gallery.unregisterOnPageChangeCallback(onPageChangeCallback)
        }
        videoFragment?.release()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (this::onPageChangeCallback.isInitialized) {
            binding.gallery.unregisterOnPageChangeCallback(onPageChangeCallback)
        }
        videoFragment?.let {
            // Pausing the player directly inside runCatching keeps player errors during detach
            // from propagating.
            runCatching { it.exoPlayer.pause() }
        }
    }


    fun onPause() {
        // The whole body runs in runCatching, so any exception here is swallowed.
        // pauseVideoIfPlaying also pauses the video fragment when it is not the current page.
        runCatching {
            if (isInit()) {
                if (onPageChangeCallback.currentItem is VideoGalleryItemFragment) (onPageChangeCallback.currentItem as VideoGalleryItemFragment).pauseVideo()
                needPlayVideoOnResume =
                    videoFragment?.isPlaying() == true && onPageChangeCallback.currentItem is VideoGalleryItemFragment
            }
            pauseVideoIfPlaying()
        }
    }

    fun onResume() {
        if (isInit() && onPageChangeCallback.currentItem is VideoGalleryItemFragment) {
            val fragment = onPageChangeCallback.currentItem as VideoGalleryItemFragment
            // A stored position of 0 means play from the start. A nonzero value such as 5000 is
            // passed to playWithPosition, then reset to 0 so the next resume does not seek again.
            if (context.prefs.getLong("exo_player_position", 0L) == 0L) {
                fragment.playVideo()
            } else {
                fragment.playWithPosition(context.prefs.getLong("exo_player_position", 0L))
                saveExoPlayerPosition(0L, context)
            }
            // Restores the saved volume, or 1F when none is stored.
            fragment.setVolume(context.prefs.getFloat("volume_position", 1F))
        }
        if (isInit() && needPlayVideoOnResume) {
            needPlayVideoOnResume = false
        }
    }

    fun pauseVideo() {
        videoFragment?.pauseVideo()
    }

    fun pauseVideoIfPlaying() {
        // Checks the player's own playing state before pausing.
        if (videoFragment?.isPlayingExoPlayer() == true) pauseVideo()
    }

    @Suppress("KotlinConstantConditions")
    fun playVideo(checkWasVideoPaused: Boolean = false) {
        videoFragment?.apply {
            if (!checkWasVideoPaused ||
                !wasVideoPaused()
            ) {
                playVideo()
            }
        }
    }

    /**
     * Pauses the video on the page being left and plays the one selected. isOutfit toggles
     * composeView, and res is the drawable shown in imageView4 when handling a selection fails.
     */
    class OnPageChangeCallback(
        private val galleryCollectionAdapter: GalleryCollectionAdapter,
        private val composeView: ComposeView,
        private val isOutfit: Boolean = false,
        private val res: Int,
        private val binding: ProductDetailsGalleryBinding
    ) : ViewPager2.OnPageChangeCallback() {
        /**
         * Starts at 0, so the first move to a later page pauses page 0 if it holds a video.
         */
        private var lastPosition = 0

        /**
         * The fragment at the most recently selected position.
         */
        val currentItem
            get() = galleryCollectionAdapter.getFragmentList()[lastPosition]

        /**
         * For example, moving from page 1 to page 2 pauses list[1] if it is a video, then plays
         * list[2] if it is a video. Both directions pause the page being left, and reselecting the
         * same position only runs the play step.
         */
        override fun onPageSelected(position: Int) {
            runCatching {
                binding.imageView4.visibility = View.GONE
                val list = galleryCollectionAdapter.getFragmentList()
                when {
                    position > lastPosition -> {
                        // scrolled to the next page
                        list[lastPosition].also {
                            if (it is VideoGalleryItemFragment) it.pauseVideo()
                        }
                    }
                    position < lastPosition -> {
                        // scrolled to the previous page
                        list[lastPosition].also {
                            if (it is VideoGalleryItemFragment) it.pauseVideo()
                        }
                    }
                    else -> null
                }.also {
                    list[position].also {
                        if (it is VideoGalleryItemFragment)
                            it.playVideo()
                    }
                }
                if (isOutfit) {
                    // The outfit button hides on video pages and shows on image pages.
                    composeView.visibility = if (list[position] is VideoGalleryItemFragment) View.GONE else View.VISIBLE
                }
                // Updated only when all the steps above succeed. After a failure it still points
                // at the previous page.
                lastPosition = position
            }.onFailure {
                // Any exception shows the fallback image view, loaded with the res drawable
                // through Glide.
                binding.imageView4.visibility = View.VISIBLE
                Glide.with(binding.imageView4.context).load(res).into(binding.imageView4)
            }
        }
    }
}

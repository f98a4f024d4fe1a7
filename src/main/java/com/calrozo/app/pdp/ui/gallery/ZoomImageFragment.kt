/*
 * Shows a product gallery image full screen in a zoomable view and is opened through the tab
 * router. Its params carry the GalleryImage, an already loaded drawable and a shared-element
 * transition name. On view creation it starts at 2x zoom and loads the original URL, using the
 * passed drawable as a thumbnail. The postponed enter transition starts once either request
 * succeeds or fails. goBack runs the caller's OPEN_ZOOM_FRAGMENT callback and then leaves full
 * screen. When the host's layout transition ends, it animates the zoom back and returns to the
 * previous fragment with the image as shared element.
 */
package com.calrozo.app.pdp.ui.gallery

import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.transition.TransitionInflater
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.calrozo.app.R
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.core.util.CustomTouchListener
import com.calrozo.app.databinding.ZoomImageViewBinding
import com.calrozo.app.pdp.ui.part.dto.GalleryImage
import com.calrozo.app.router.RouterHelper
import com.calrozo.app.router.UpdateUIConfig
import com.calrozo.app.router.fragment.BaseRoutableFragment
import com.calrozo.app.router.fragment.TabRouterFragmentStaticInterface
import com.calrozo.app.router.tab.NavigationTab
import logging.Logger
import za.e_2
import za.g_2

class ZoomImageFragment : BaseRoutableFragment() {
    /**
     * The companion is the router's static entry point: it names the screen and builds instances
     * holding tab, start path and params, which onViewCreated and goBack later read.
     */
    companion object : TabRouterFragmentStaticInterface {
        override fun isHomeWebView() = false
        override fun isWebViewFragment() = false

        const val NAME = "ZOOM"

        const val SCREEN_CODE = "zoom-image"

        /**
         * Param key for a no-argument function that goBack invokes first; a null or other-typed
         * value makes the cast throw, so goBack only logs.
         */
        const val PARAM_OPEN_ZOOM_FRAGMENT = "OPEN_ZOOM_FRAGMENT"

        /**
         * Must hold a GalleryImage, otherwise onViewCreated sends the router back at once.
         */
        const val PARAM_PRODUCT_IMAGE = "PRODUCT_IMAGE"

        /**
         * Must hold a Drawable; it is shown as the thumbnail while the original URL loads.
         */
        const val PARAM_PRODUCT_IMAGE_DRAWABLE = "PRODUCT_IMAGE_DRAWABLE"

        /**
         * Optional String; without it the image gets no transition name and backToPDPFragment does
         * nothing beyond hiding the close button.
         */
        const val PARAM_PRODUCT_IMAGE_TRANSITION_NAME = "PRODUCT_IMAGE_TRANSITION_NAME"

        override fun newInstance(
            tab: NavigationTab,
            startPath: String?,
            params: Map<String, Any>?
        ): BaseRoutableFragment {
            val fragment = ZoomImageFragment()
            fragment.navigationTab = tab
            fragment.params = params
            fragment.startPath = startPath

            return fragment
        }

        override fun getName(): String {
            return NAME
        }
    }

    /**
     * Assigned in onViewCreated; reading it earlier throws, so a goBack before the view exists
     * ends in the logged catch.
     */
    lateinit var binding: ZoomImageViewBinding

    /**
     * Needs a MainActivity host and a String transition name, and params!! throws when params is
     * null, which goBack catches. It registers a listener on mainLayout's LayoutTransition before
     * calling exitFragmentsContainerFullScreen, so any transition started by that call is
     * observed.
     */
    private fun backToPDPFragment() {
        binding.closeButton.visibility = View.GONE

        val activity = activity
        val transitionName = params!![PARAM_PRODUCT_IMAGE_TRANSITION_NAME]
        if (activity is MainActivity && transitionName is String) {
            val mainActivity = activity
            mainActivity.binding.mainLayout.layoutTransition.addTransitionListener(object :
                LayoutTransition.TransitionListener {
                override fun startTransition(
                    transition: LayoutTransition?, container: ViewGroup?, view: View?, transitionType: Int
                ) {}

                override fun endTransition(
                    transition: LayoutTransition?, container: ViewGroup?, view: View, transitionType: Int
                ) {
                    // Waits for the container's next layout and removes itself on the first call,
                    // so it runs only once.
                    binding.zoomViewContainer.viewTreeObserver.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            binding.zoomViewContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)

                            val activity = this@ZoomImageFragment.activity
                            if (activity != null) {
                                activity.runOnUiThread {
                                    // Animates only while this fragment is still the router's
                                    // current one; otherwise the fragment is just removed.
                                    if (router.getCurrentFragment() === this@ZoomImageFragment) {
                                        // Lowers the floor set in onViewCreated from 2 to 1 so the
                                        // image can return to unzoomed scale.
                                        binding.image.minZoom = 1f
                                        val image = binding.image
                                        // Animate the zoom around the image centre, then show the previous fragment
                                        val zoomAnimation = g_2(image, PointF(0.5f, 0.5f))
                                        // On completion, the previous fragment is shown in a post
                                        // on the root view, with the image view and transition
                                        // name passed as the shared element.
                                        zoomAnimation.h = object : e_2 {
                                            override fun onZoomFinished() {
                                                binding.root.post {
                                                    router.showPreviousFragmentForCurrentTab(
                                                        -1,
                                                        true,
                                                        binding.image,
                                                        transitionName,
                                                        true
                                                    )
                                                }
                                            }
                                        }
                                        // Starts the animation on the image view's next animation
                                        // frame.
                                        image.postOnAnimation(zoomAnimation)
                                    } else {
                                        // Posted, so the removal happens after the current
                                        // callback returns.
                                        binding.root.post { router.removeFragment(this@ZoomImageFragment) }
                                    }
                                }
                            }
                        }
                    })
                    // Forces the global-layout callbacks to run now, so the listener above fires
                    // at once instead of waiting for a new layout pass.
                    binding.zoomViewContainer.viewTreeObserver.dispatchOnGlobalLayout()

                    // Unregisters itself, so only the first transition end after this call acts.
                    mainActivity.binding.mainLayout.layoutTransition.removeTransitionListener(this)
                }
            })

            mainActivity.exitFragmentsContainerFullScreen()
        }
    }

    /**
     * Always reports true; goBack does the actual exit.
     */
    override fun canGoBack(): Boolean {
        return true
    }

    override fun getCurrentPath(callback: (path: String) -> Unit) {
        val application = activity?.application
        callback(RouterHelper.createUrlFromPrefixUrl(application?.getString(R.string._canonical) ?: "app://", SCREEN_CODE))
    }

    override fun getCurrentTitle(callback: (title: String) -> Unit) {
        callback?.invoke("Zoom image")
    }

    override fun getInitPath(): String {
        return ""
    }

    override fun getName(): String {
        return NAME
    }

    override val pageType: String
        get() = SCREEN_CODE

    /**
     * The caller's callback runs before leaving full screen; any Throwable from either step is
     * only logged, and a throw from the callback skips backToPDPFragment.
     */
    override fun goBack() {
        try {
            (params?.get(PARAM_OPEN_ZOOM_FRAGMENT) as () -> Unit).invoke()

            backToPDPFragment()
        } catch (exception: Throwable) {
            Logger.error("Error goBack() $exception")
        }
    }

    /**
     * This screen asks the router for none of the optional chrome and no refresh on environment
     * change.
     */
    override fun needShowBanners() = false
    override fun needShowBottomBar() = false
    override fun needShowWishlistButton() = false
    override fun needShowZendeskButton() = false
    override fun needUpdateOnEnvironmentChange() = false

    /**
     * The same custom transition serves shared-element enter and exit; entering waits until a
     * Glide listener in onViewCreated calls startPostponedEnterTransition.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        sharedElementEnterTransition = TransitionInflater.from(requireContext()).inflateTransition(R.transition.custom_image_transition)
        exitTransition = TransitionInflater.from(requireContext()).inflateTransition(R.transition.custom_image_transition)

        postponeEnterTransition()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.zoom_image_view, container, false)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.binding = ZoomImageViewBinding.bind(view)

        val productImage = this.params?.get(PARAM_PRODUCT_IMAGE)
        val productImageDrawable = this.params?.get(PARAM_PRODUCT_IMAGE_DRAWABLE)

        // Both params are required; a missing or mistyped value sends the router back before any
        // view setup.
        if (productImage !is GalleryImage || productImageDrawable !is Drawable) {
            this.router.goBack()
            return
        }

        // The gallery image's transition name, so the shared element lands here and goes back from here
        this.binding.image.transitionName = this.params?.get(PARAM_PRODUCT_IMAGE_TRANSITION_NAME) as? String

        // Opens at 2x, which is also the floor until backToPDPFragment lowers it to 1, so the user
        // can zoom between 2x and 5x.
        this.binding.image.minZoom = 2f
        this.binding.image.maxZoom = 5f
        this.binding.image.zoom = 2f

        // A vertical swipe in either direction leaves through the router, as the close button
        // does.
        this.binding.image.setOnTouchListener(object : CustomTouchListener(requireContext()) {
            override fun onSwipeTop() {
                router.goBack()
            }

            override fun onSwipeBottom() {
                router.goBack()
            }
        })

        // This spinner is the placeholder until the thumbnail or the full image arrives.
        val circularProgressDrawable = CircularProgressDrawable(view.context)
        circularProgressDrawable.strokeWidth = 5f
        circularProgressDrawable.setColorSchemeColors(Color.BLACK)
        circularProgressDrawable.start()
        // The passed drawable is requested alongside the original image; both listeners start the postponed transition
        this.binding.image.post {
            // The post runs after the view is attached; if the original URL fails, Glide shows
            // R.drawable.placeholder.
            Glide.with(this).load(productImage.originalUrl).error(R.drawable.placeholder)
                .thumbnail(
                    Glide.with(this).`as`(Drawable::class.java).load(productImageDrawable)
                        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Starting on failure too keeps the screen from staying postponed
                                // when the thumbnail cannot load.
                                startPostponedEnterTransition()
                                // Returning false lets Glide go on to apply the result or error to
                                // the target as usual; the same holds for every listener method
                                // here.
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                startPostponedEnterTransition()
                                return false
                            }
                        })
                )
                .listener(object : RequestListener<Drawable> {
                    // The listener on the main request also starts the transition on success or
                    // failure of the original URL, so entering does not depend on the thumbnail
                    // alone.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        startPostponedEnterTransition()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        startPostponedEnterTransition()
                        return false
                    }
                })
                .placeholder(circularProgressDrawable)
                .into(this.binding.image)
        }

        // The close button leaves through the router, like the swipes.
        this.binding.closeButton.setOnClickListener { router.goBack() }
    }

    /**
     * Path opens and UI updates sent by the router have no effect on this screen.
     */
    override fun openPath(path: String, params: Map<String, Any>?) {}

    override fun updateUI(updateUIConfig: UpdateUIConfig, onDoneCallback: (() -> Unit)?) {}
}

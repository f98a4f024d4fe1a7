package com.calrozo.app.pdp.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import com.calrozo.app.R
import com.calrozo.app.cart.CartManager
import com.calrozo.app.core.data.api.ApiManager
import com.calrozo.app.core.ui.util.SnackBar
import com.calrozo.app.core.util.ApiErrorHandler
import com.calrozo.app.core.util.AppConfig
import com.calrozo.app.core.util.Converter
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.core.util.storage.ContextStorage
import com.calrozo.app.customer.CustomerManager
import com.calrozo.app.customer.domain.model.Environment
import com.calrozo.app.databinding.ProductDetailsPageBinding
import com.calrozo.app.pdp.data.api.PDPApiService
import com.calrozo.app.pdp.ui.gallery.VideoGalleryItemFragment
import com.calrozo.app.pdp.ui.model.ViewProductColor
import com.calrozo.app.pdp.ui.model.ViewProductDetails
import com.calrozo.app.pdp.ui.part.block.PDPColorSwatchItem
import com.calrozo.app.pdp.ui.part.type.BasePDP
import com.calrozo.app.pdp.ui.part.type.PDPGallerySupport
import com.calrozo.app.pdp.ui.part.type.PDPHolderStateChangedSupport
import com.calrozo.app.pdp.util.PDPHelper
import com.calrozo.app.resources.ResourceManager
import com.calrozo.app.router.OpenPathConfig
import com.calrozo.app.router.RedirectHandler
import com.calrozo.app.router.RouterHelper
import com.calrozo.app.router.fragment.BaseRoutableFragment
import com.calrozo.app.router.fragment.TabRouterFragmentStaticInterface
import com.calrozo.app.router.tab.NavigationTab
import com.calrozo.app.tracking.PdpClickOnColorSwatchEvent
import com.calrozo.app.tracking.TrackingManager
import com.calrozo.app.wishlist.WishlistManager
import com.calrozo.app.zendesk.ZendeskManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProductDetailFragment : BaseRoutableFragment() {

    lateinit var converter: Converter

    lateinit var contextStorage: ContextStorage

    lateinit var config: AppConfig

    lateinit var binding: ProductDetailsPageBinding

    internal var currentPDPLayout: BasePDP? = null

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var apiErrorHandler: ApiErrorHandler

    @Inject
    lateinit var apiManager: ApiManager

    @Inject
    lateinit var pdpApiService: PDPApiService

    @Inject
    lateinit var redirectHandler: RedirectHandler

    @Inject
    lateinit var resourceManager: ResourceManager

    @Inject
    lateinit var customerManager: CustomerManager

    @Inject
    lateinit var cartManager: CartManager

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var snackBar: SnackBar

    @Inject
    lateinit var zendeskManager: ZendeskManager

    @Inject
    lateinit var wishlistManager: WishlistManager

    var composeView: ComposeView? = null
        private set

    private var fullScreenVideoIsOpen: Boolean = false

    fun isFullScreenVideoIsOpen(): Boolean {
        return fullScreenVideoIsOpen
    }

    /**
     * Back is handled by this fragment only while a full-screen video is open. In every other case
     * it is left to the caller.
     */
    override fun canGoBack(): Boolean {
        return fullScreenVideoIsOpen
    }

    override fun getCurrentTitle(callback: (String) -> Unit) {
        // Only one callback is kept while the first load runs. A second call before the load
        // finishes replaces the first, so the earlier caller never gets a title.
        if (isFirstLoading) {
            // The title is delivered once the first product load has finished
            onFirstLoadingCallback = { callback(it.product.name) }
            return
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The callback fires only on success. On a failed load the caller is never called
            // back.
            val lastResult = pdpViewModel.getProductDetails(showLoader = false)
            if (lastResult is ViewResult.Success) {
                callback.invoke(lastResult.data.product.name)
            }
        }
    }

    override fun getCurrentPath(callback: (String) -> Unit) {
        // A missing start path is reported as an empty string.
        callback.invoke(startPath.orEmpty())
    }

    private var isFirstLoading: Boolean = false
    private var onFirstLoadingCallback: ((ViewProductDetails) -> Unit)? = null

    override fun getInitPath(): String {
        return ""
    }

    override fun getName(): String {
        return TAB_TYPE
    }

    override fun getPageType(): String {
        return PAGE_TYPE
    }

    override fun goBack() {
    }

    fun exitFullScreenVideo() {
        // This does nothing unless the current layout has a gallery and its current page is a
        // video.
        if (fullScreenVideoIsOpen) {
            val currentPDP = currentPDPLayout
            if (currentPDP is PDPGallerySupport) {
                val currentGalleryFragment = currentPDP.currentGalleryFragment
                if (currentGalleryFragment is VideoGalleryItemFragment) {
                    currentGalleryFragment.onExitFullScreen()
                    exitFullScreen(currentGalleryFragment)
                }
            }
        }
    }

    companion object : TabRouterFragmentStaticInterface {
        /**
         * This tab type is returned by both the companion and instance getName, which keeps the
         * two consistent.
         */
        internal const val TAB_TYPE = "PDP"
        private const val PAGE_TYPE = "product-detail"

        override fun getName(): String {
            return TAB_TYPE
        }

        override fun isHomeWebView(): Boolean {
            return false
        }

        override fun isWebViewFragment(): Boolean {
            return false
        }

        override fun newInstance(
            tab: NavigationTab,
            startPath: String?,
            params: Map<String, Any?>?
        ): BaseRoutableFragment {
            // Navigation data is set on fields rather than arguments, so it is not restored if the
            // fragment is recreated by the system.
            val fragment = ProductDetailFragment()
            fragment.navigationTab = tab
            fragment.params = params
            fragment.startPath = startPath
            return fragment
        }
    }

    fun hideBottomBar(duration: Long, hideButtonZendesk: Boolean, endAnimationCallback: (() -> Unit)?) {
        // The bottom padding reserved for the bar is removed before it slides out of view.
        binding.content.setPadding(0, 0, 0, 0)
        val bottomBar = binding.bottomBar

        if (hideButtonZendesk) {
            binding.zendeskButton.hide()
        }

        // Any running animation is cancelled first, so a new hide starts from the bar's current
        // position.
        bottomBar.clearAnimation()
        bottomBar.animate()
            .translationY(bottomBar.height.toFloat())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The listener is removed once the animation ends. A later animate() on the
                    // same bar would otherwise reuse it and run the callback again.
                    bottomBar.animate().setListener(null)
                    endAnimationCallback?.invoke()
                }
            })
            .setDuration(duration)
    }

    fun hideKeyboard() {
        // Does nothing when the view has already been destroyed.
        view?.run {
            (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                windowToken,
                0
            )
            clearFocus()
        }
    }

    fun initBottomBarPrice(displaySalePrice: Double, currency: String, environment: Environment) {
        binding.bottomBar.setPrice(displaySalePrice, currency, environment)
    }

    @Suppress("HardCodedStringLiteral")
    fun onChangeCurrentColorSwatch(item: PDPColorSwatchItem, color: ViewProductColor) {
        // Tracking runs in the background, and navigation below does not wait for it.
        viewLifecycleOwner.lifecycleScope.launch {
            val lastResult = pdpViewModel.getProductDetails()
            if (lastResult is ViewResult.Success) {
                val trackEvent = PdpClickOnColorSwatchEvent()
                trackingManager.trackEvent(trackEvent, screenData = pdpViewModel.getScreenData(lastResult.data))
            }
        }

        val params = mutableMapOf<String, Any?>()

        pdpViewModel.lastVisitedProductListing?.let {
            params["LAST_VISITED_PRODUCT_LISTING"] = it
        }

        val transition = item.imageView

        pdpViewModel.selectedProductSize?.let {
            params["selected_size"] = it
        }

        // A shared-element transition is used only when the swatch has an image view. Its drawable
        // and small image URL are passed on so the next page can show the image at once.
        if (transition != null) {
            params["TRANSITION_IMAGE_URL"] = color.smallImageUrl
            params["TRANSITION_IMAGE"] = transition.drawable

            router.openPath(
                OpenPathConfig(
                    url = RouterHelper.createUrlFromPrefixUrl(
                        getString(R.string.prefix_product),
                        "product-detail/" + PDPHelper.getPDPUrlKey(color.url)
                    ),
                    params = params,
                    useTransition = true,
                    sharedView = transition,
                    transitionName = requireContext().getString(R.string.transition_product_image),
                    postponeTransition = true,
                    color = Color.WHITE,
                )
            )
        } else {
            router.openPath(
                OpenPathConfig(
                    url = RouterHelper.createUrlFromPrefixUrl(
                        getString(R.string.prefix_product),
                        "product-detail/" + PDPHelper.getPDPUrlKey(color.url)
                    ),
                    params = params,
                )
            )
        }

        // The swatch is stored after navigation has been started.
        transitionColorSwatchItem = item
    }

    private var transitionColorSwatchItem: PDPColorSwatchItem? = null

    /**
     * Returns false only on the first call and true on every later one, because the field starts
     * false and is set true here. Banners are therefore not set up again on the first request.
     */
    override fun needInitBanners(): Boolean {
        val result = needInitBanners
        needInitBanners = true
        return result
    }

    internal var lastStateBottomBar: Boolean = false
    private var needInitBanners: Boolean = false

    override fun needShowBanners(): Boolean {
        return true
    }

    override fun needForceHide(): Boolean {
        return true
    }

    override fun needShowBottomBar(): Boolean {
        // This reflects the last bar state recorded in lastStateBottomBar. It starts false, so the
        // bar is hidden until that field is set.
        return lastStateBottomBar
    }

    override fun needShowWishlistButton(): Boolean {
        return true
    }

    override fun needShowZendeskButton(): Boolean {
        return false
    }

    override fun needUpdateOnEnvironmentChange(): Boolean {
        return true
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // A configuration change can bring the system navigation bar back, so it is hidden again
        // while the video stays full screen.
        if (fullScreenVideoIsOpen) {
            hideNavigationBar()
        }

        (currentPDPLayout as? PDPHolderStateChangedSupport)?.onHolderConfigurationChanged(newConfig)

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape, tapping the background dismisses the popup and the keyboard. It then
            // disables further clicks on the background until the listener is set again on the
            // next landscape change.
            binding.bottomPopup.binding.background.setOnClickListener { v ->
                hideKeyboard()
                binding.bottomPopup.hidePopup()
                v.isClickable = false
            }

            binding.bottomPopup.binding.contentContainerRight.visibility = View.VISIBLE
            // A view can have only one parent, so composeView is detached from the inline
            // container before the popup adds it. Otherwise adding it would throw.
            view?.findViewById<ViewGroup?>(R.id.content_container)?.removeView(composeView)
            if (composeView != null) {
                binding.bottomPopup.showPopupWithContentTablet(
                    composeView!!,
                    true
                ) { cancelFromPopup() }
            }
        }

        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Portrait uses only the main popup container, so the right-hand one used in landscape
            // is hidden here.
            binding.bottomPopup.binding.contentContainerRight.visibility = View.GONE
            binding.bottomPopup.binding.contentContainer.visibility = View.VISIBLE
            view?.findViewById<ViewGroup?>(R.id.content_container)?.removeView(composeView)
            if (composeView != null) {
                binding.bottomPopup.showPopupWithContent(
                    composeView!!,
                    true
                ) { cancelFromPopup() }
            }
        }
    }
}

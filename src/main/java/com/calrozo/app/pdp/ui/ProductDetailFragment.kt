/*
 * Drives the product detail screen inside a tab router: it picks a page layout for the loaded
 * product and handles add to cart, wishlist, stock alerts, zoom, video full screen and
 * free-product popups. On view creation it binds the layout, starts the wishlist, size and
 * promotion collectors, shows either the transition image or a placeholder, then calls initUI.
 * initUI loads the product details and the customer, and buildUI then hands off to
 * setupProductDetailsUI, which inserts the chosen layout and fires the end-of-init listeners. The
 * fragment's fields act as shared state between callbacks and coroutines: in-progress guards,
 * one-shot tracking flags, pending sizes and run-once listener lists. binding must be set in
 * onViewCreated before any method that touches views runs.
 */
package com.calrozo.app.pdp.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionInflater
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.calrozo.app.R
import com.calrozo.app.cart.CartManager
import com.calrozo.app.cart.domain.model.CartData
import com.calrozo.app.contactus.view.model.ViewLink
import com.calrozo.app.core.data.api.ApiManager
import com.calrozo.app.core.data.api.exception.ApiErrorException
import com.calrozo.app.core.data.api.exception.NoConnectionException
import com.calrozo.app.core.data.api.exception.RedirectException
import com.calrozo.app.core.data.api.exception.UnauthorizedApiException
import com.calrozo.app.core.data.local.model.delivery.DeliveryDataEntity
import com.calrozo.app.core.feature.UiState
import com.calrozo.app.core.ui.BaseActivity
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.core.ui.SelectSizeDialogFragment
import com.calrozo.app.core.ui.part.BottomPopup
import com.calrozo.app.core.ui.util.SnackBar
import com.calrozo.app.core.ui.util.SnackBarType
import com.calrozo.app.core.util.ApiErrorHandler
import com.calrozo.app.core.util.AppConfig
import com.calrozo.app.core.util.Converter
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.core.util.JsonHelper
import com.calrozo.app.core.util.Result
import com.calrozo.app.core.util.ScreenHelper
import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.core.util.storage.ContextStorage
import com.calrozo.app.customer.CustomerManager
import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.customer.domain.model.Environment
import com.calrozo.app.databinding.ProductDetailsPageBinding
import com.calrozo.app.pdp.PDPViewModel
import com.calrozo.app.pdp.data.api.PDPApiService
import com.calrozo.app.pdp.data.api.response.NetworkProductDetails
import com.calrozo.app.pdp.data.dto.SelectSizeScreenModel
import com.calrozo.app.pdp.ui.gallery.TransitionImage
import com.calrozo.app.pdp.ui.gallery.VideoGalleryItemFragment
import com.calrozo.app.pdp.ui.listener.SelectSizeListener
import com.calrozo.app.pdp.ui.model.ViewMatchingItem
import com.calrozo.app.pdp.ui.model.ViewProduct
import com.calrozo.app.pdp.ui.model.ViewProductColor
import com.calrozo.app.pdp.ui.model.ViewProductDetails
import com.calrozo.app.pdp.ui.model.ViewProductSize
import com.calrozo.app.pdp.ui.model.ViewPromotion
import com.calrozo.app.pdp.ui.part.block.MatchingItem
import com.calrozo.app.pdp.ui.part.block.PDPColorSwatchItem
import com.calrozo.app.pdp.ui.part.block.PDPPlaceholder
import com.calrozo.app.pdp.ui.part.block.PDPStockGuestSubscribePopup
import com.calrozo.app.pdp.ui.part.block.FreeProductPopup
import com.calrozo.app.pdp.ui.part.block.RelatedProductsPanels
import com.calrozo.app.pdp.ui.part.block.TabletFreeProductPopup
import com.calrozo.app.pdp.ui.part.dto.GalleryImage
import com.calrozo.app.pdp.ui.part.type.AnotherChannelPDP
import com.calrozo.app.pdp.ui.part.type.BasePDP
import com.calrozo.app.pdp.ui.part.type.BasePDPLayout
import com.calrozo.app.pdp.ui.part.type.PDPGallerySupport
import com.calrozo.app.pdp.ui.part.type.PDPHolderStateChangedSupport
import com.calrozo.app.pdp.ui.part.type.PDPMatchingItemsSupport
import com.calrozo.app.pdp.ui.part.type.PDPOutfitSupport
import com.calrozo.app.pdp.ui.part.type.PDPPersonalisedSupport
import com.calrozo.app.pdp.ui.part.type.RestrictedCountryPDPLayout
import com.calrozo.app.pdp.util.PDPHelper
import com.calrozo.app.plp.data.LastVisitedProductListing
import com.calrozo.app.plp.ui.part.PLPItem
import com.calrozo.app.resources.ResourceManager
import com.calrozo.app.router.OpenPathConfig
import com.calrozo.app.router.RedirectHandler
import com.calrozo.app.router.RouterHelper
import com.calrozo.app.router.UpdateUIConfig
import com.calrozo.app.router.UpdateUIPolicy
import com.calrozo.app.router.fragment.BaseRoutableFragment
import com.calrozo.app.router.fragment.TabRouterFragmentStaticInterface
import com.calrozo.app.router.tab.NavigationTab
import com.calrozo.app.tracking.PDPClickMatchingItemEvent
import com.calrozo.app.tracking.PDPViewMatchingItemsEvent
import com.calrozo.app.tracking.PanelViewEvent
import com.calrozo.app.tracking.PdpClickOnAddToCartEvent
import com.calrozo.app.tracking.PdpClickOnAddToWishlistEvent
import com.calrozo.app.tracking.PdpClickOnColorSwatchEvent
import com.calrozo.app.tracking.PdpClickOnSubscribeOnProductEvent
import com.calrozo.app.tracking.PdpClickOnViewMoreLinkEvent
import com.calrozo.app.tracking.PdpUnsuccessfulAddToCartEvent
import com.calrozo.app.tracking.TrackingManager
import com.calrozo.app.tracking.dto.pdp.ProductStatusDTO
import com.calrozo.app.wishlist.WishlistManager
import com.calrozo.app.wishlist.domain.dto.WishlistProductDTO
import com.calrozo.app.wishlist.domain.model.WishlistItems
import com.calrozo.app.zendesk.ZendeskManager
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import helper.ContextHelper
import javax.inject.Inject
import kotlin.Pair
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import logging.Logger
import systembars.setWindowDecorFits
import timber.log.Timber

/**
 * Hilt-injected routable fragment for one product page, created through the companion's
 * newInstance. It reacts both to its own lifecycle and to router calls such as openPath, updateUI
 * and onHiddenChanged. Many methods take the fragment as an explicit parameter so that the
 * top-level and companion helpers can work on it.
 */
@AndroidEntryPoint
class ProductDetailFragment : Hilt_ProductDetailFragment() {

    /**
     * Hilt fills these injected fields when the fragment attaches. Because they are lateinit,
     * reading any of them before injection throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var apiErrorHandler: ApiErrorHandler
    @Inject lateinit var apiManager: ApiManager
    @Inject lateinit var cartManager: CartManager
    @Inject lateinit var config: AppConfig
    @Inject lateinit var contextStorage: ContextStorage
    @Inject lateinit var converter: Converter
    @Inject lateinit var customerManager: CustomerManager
    @Inject lateinit var errorHandler: ErrorHandler
    @Inject lateinit var pdpApiService: PDPApiService
    @Inject internal lateinit var redirectHandler: RedirectHandler
    @Inject lateinit var resourceManager: ResourceManager
    @Inject lateinit var trackingManager: TrackingManager
    @Inject lateinit var wishlistManager: WishlistManager
    @Inject lateinit var zendeskManager: ZendeskManager
    /**
     * Built in onViewCreated with its listener attached. showFailSnackBar and showSuccessSnackBar
     * place it above the bottom bar, and hiding the fragment dismisses it.
     */
    lateinit var snackBar: SnackBar
    /**
     * Bound from the inflated view at the start of onViewCreated. Nearly every method reads it, so
     * none of them may run before the view exists.
     */
    lateinit var binding: ProductDetailsPageBinding
    /**
     * Compose content of the phone free-product popup. It is nulled whenever that popup is closed
     * through a background tap. onConfigurationChanged uses it to move a still-open popup into the
     * container for the new orientation.
     */
    var composeView: ComposeView? = null
    /**
     * Layout currently shown, assigned in setupProductDetailsUI. Other code checks it against
     * capability interfaces such as PDPGallerySupport or PDPOutfitSupport before calling into it,
     * so null or an unsupported layout just skips those features.
     */
    var currentPDPLayout: BasePDP? = null
    internal val pdpViewModel: PDPViewModel by viewModels()
    /**
     * Re-entrance guard for add to cart, checked in onAddToCartClicked. onAddToCart, the
     * add-to-cart error callback, the free-product popup's end animation and the popup-reset
     * helpers all set it back to false.
     */
    var isAddingToCartInProgress = false
    /**
     * Number of wishlist requests still in flight. Each request increments it, and its callbacks
     * or finally block decrement it. onWishlistLoadedCallback ignores wishlist updates unless the
     * count is exactly 0, so updates caused by this screen's own requests do not overwrite the
     * button state mid-request.
     */
    var wishlistRequestInProgressCount = 0
    /**
     * True from the start of initUI until setupProductDetailsUI has installed a layout. While it
     * is true, openPath queues the add-to-cart request as an end-of-init listener instead of
     * running it at once.
     */
    internal var isInitingUI = false
    /**
     * Makes sure the matching-items view event is tracked once per initUI, which resets it.
     */
    internal var isMatchingItemsViewEventTracked = false
    /**
     * Blocks openZoomView and openShareView while the zoom screen is up. It is set after the zoom
     * path opens and cleared by the "OPEN_ZOOM_FRAGMENT" callback passed to that screen.
     */
    internal var isZoomViewOpen = false
    /**
     * Tells onHiddenChanged, when the fragment is shown again after zoom, to restore the zendesk
     * button and the bottom bar without animation.
     */
    internal var zoomViewWasOpened = false
    /**
     * Read and reset by needInitBanners(). Setting it to false suppresses banner init for exactly
     * one query, after which it becomes true again.
     */
    internal var needInitBanners = false
    /**
     * Checked when the fragment is shown again. If true, an open-PDP event is tracked; if false,
     * nothing is tracked and the flag is set to true, so setting it to false before navigating
     * away suppresses exactly one tracking on return.
     */
    internal var needTrackOpenPDP = false
    /**
     * Value returned to the router by needShowBottomBar(); openSelectSizeFragment sets it to
     * false.
     */
    internal var lastStateBottomBar = false
    /**
     * When true, the next updateUI keeps the current model instead of invalidating it, and resets
     * the flag.
     */
    internal var saveDataOnUpdateUI = false
    /**
     * Tile that started a shared-element navigation. Its image is reloaded, and the reference
     * cleared, when this fragment becomes visible again. The same applies to
     * transitionColorSwatchItem and transitionPLPItem.
     */
    internal var transitionMatchingItem: MatchingItem? = null
    /**
     * Codes of recommendation panels already tracked as viewed, so each panel is reported once per
     * initUI; initUI clears the list.
     */
    internal val trackedRelatedProductsPanelsCode = mutableListOf<String>()
    /**
     * True while a gallery video is in full screen. canGoBack returns it, and
     * onConfigurationChanged uses it to keep the navigation bar hidden.
     */
    internal var fullScreenVideoIsOpen = false
    /**
     * Cleared after the first successful product load in initUI. Until then getCurrentTitle cannot
     * answer directly and stores onFirstLoadingCallback, which is invoked once and then dropped.
     */
    internal var isFirstLoading = true
    internal var onFirstLoadingCallback: ((ViewProductDetails) -> Unit)? = null
    /**
     * Skeleton view shown at index 0 of the content container while the product loads. A non-null
     * value is how isShownPlaceholder tells it is on screen.
     */
    internal var placeholderView: View? = null
    /**
     * Size chosen while the UI was not ready (a pending init or update). setupProductDetailsUI
     * applies it after the new layout is in place and then clears it.
     */
    internal var setSelectedSizeAfterInitUI: ViewProductSize? = null
    /**
     * Set once the similar-products panel has been tracked as viewed, so later scrolls do not
     * report it again.
     */
    internal var trackedSimilarProductPanel = false
    internal var transitionColorSwatchItem: PDPColorSwatchItem? = null
    internal var transitionPLPItem: PLPItem? = null
    /**
     * Run-once listener lists. The end-of-init listeners are fired and cleared at the end of
     * setupProductDetailsUI, and the show listeners when the fragment becomes visible. The
     * product-loaded listeners are cleared inside their trigger.
     */
    internal val onEndInitUIListeners = mutableListOf<() -> Unit>()
    internal val onShowFragmentsListeners = mutableListOf<() -> Unit>()
    internal val onProductLoadedListeners = mutableListOf<(ViewProductDetails) -> Unit>()

    /**
     * Forwarder collected from the wishlist flow in onViewCreated. It passes each new wishlist
     * snapshot to onWishlistLoadedCallback.
     */
    val onNewWishlistLoadedCallback = { wishlistItems: WishlistItems -> onWishlistLoadedCallback(this, wishlistItems) }

    /**
     * Static router entry points: they supply the tab name, report that this is not a web view,
     * and act as the factory.
     */
    companion object : TabRouterFragmentStaticInterface {
        const val SAVED_INSTANCE_LAST_VISITED_PRODUCT_LISTING = "LAST_VISITED_PRODUCT_LISTING"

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

        /**
         * Creates a bare fragment and sets its routing fields directly as properties. The path and
         * params are not passed through an arguments bundle.
         */
        override fun newInstance(tab: NavigationTab, startPath: String?, params: Map<String, Any>?)
                : BaseRoutableFragment {
            val instance: BaseRoutableFragment = ProductDetailFragment()

            instance.navigationTab = tab
            instance.params = params
            instance.startPath = startPath

            return instance
        }

        /**
         * Open the system chooser to share the text
         */
        private fun shareText(fragment: ProductDetailFragment, text: String) {
            // Sends the text through ACTION_SEND as text/plain, wrapped in a system chooser whose
            // title comes from a string resource.
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, text)
            intent.type = "text/plain"
            fragment.startActivity(Intent.createChooser(intent, fragment.getString(2132017713)))
        }

        /**
         * Hide the bottom bar and open the zoom image screen in full screen
         */
        private fun openZoomViewFullScreen(
            fragment: ProductDetailFragment,
            activity: FragmentActivity,
            image: GalleryImage,
            imageView: ImageView
        ) {
            // Set first so that onHiddenChanged, on return from zoom, restores the zendesk button
            // and bottom bar that are hidden at once on the next two lines.
            fragment.zoomViewWasOpened = true
            fragment.hideBottomBar(0L)
            fragment.binding.zendeskButton.hide(0L)
            fragment.needShowBottomBar()
            (activity as MainActivity).showFragmentsContainerFullScreen {
                // Returning from zoom is not a new product visit, so one open-PDP tracking is
                // suppressed.
                fragment.needTrackOpenPDP = false
                // The params pass along the image, its transition name and its drawable for the
                // shared-element animation, plus a callback that clears isZoomViewOpen when the
                // zoom screen is done.
                fragment.router.openPath(
                    OpenPathConfig(
                        path = RouterHelper.createUrlFromPrefixUrl(fragment.getString(R.string.rootUrlRN), "zoom-image"),
                        params = mapOf(
                            "PRODUCT_IMAGE" to image,
                            "PRODUCT_IMAGE_TRANSITION_NAME" to imageView.transitionName,
                            "PRODUCT_IMAGE_DRAWABLE" to imageView.drawable,
                            "OPEN_ZOOM_FRAGMENT" to { fragment.isZoomViewOpen = false }),
                        withTransition = true,
                        sharedElement = imageView
                    )
                )
                // Runs only after the container is in full screen. needInitBanners is cleared so
                // the router skips banner init once, and isZoomViewOpen is set so repeat taps do
                // nothing.
                fragment.needInitBanners = false
                fragment.isZoomViewOpen = true
            }
        }

        private fun ignoreBottomBarClick(view: View) {
        }

        /**
         * Add the product to the wishlist or remove it from there
         */
        private fun onWishlistClicked(
            fragment: ProductDetailFragment,
            details: ViewProductDetails,
            needAddToWishlist: Boolean,
            selectedProductSize: ViewProductSize?,
        ) {
            // Counted before the request starts, so wishlist flow updates that arrive during it
            // are ignored. Each success and error path below decrements it exactly once.
            fragment.wishlistRequestInProgressCount++
            if (needAddToWishlist)
                // Only a successful add is tracked, and a null badge label is reported as
                // "Default". Removal tracks nothing.
                fragment.pdpViewModel.addProductToWishlist(
                    successCallback = {
                        fragment.wishlistRequestInProgressCount--

                        fragment.trackingManager.trackEvent(event = PdpClickOnAddToWishlistEvent.invoke(productStatus = details.product.badgeLabel ?: "Default"), trackingScreenData = fragment.pdpViewModel.getScreenData(details))

                    },
                    errorCallback = {
                        fragment.wishlistRequestInProgressCount--

                        (fragment.activity as? BaseActivity)?.apply { if (it is NoConnectionException) showNoInternetConnectionToast() else showSomethingWentWrongToast() }
                    }
                )
            else
                fragment.pdpViewModel.removeProductFromWishlist(
                    successCallback = {
                        fragment.wishlistRequestInProgressCount--
                    },
                    errorCallback = {
                        fragment.wishlistRequestInProgressCount--
                        (fragment.activity as? BaseActivity)?.apply { if (it is NoConnectionException) showNoInternetConnectionToast() else showSomethingWentWrongToast() }
                    }
                )
        }

        /**
         * Subscribe the customer to the product stock and track the click
         */
        private fun onSubscribeClicked(
            fragment: ProductDetailFragment,
            customer: Customer,
            details: ViewProductDetails
        ) {
            // Any visible snackbar is dismissed before the stock alert flow starts.
            fragment.snackBar.dismiss()
            // Logged-in customers subscribe straight from the popup flow. Guests get the
            // email-entry popup in subscribeStockGuest instead.
            if (customer.isLoggedIn) {
                fragment.showStockSubscribePopup(fragment.pdpViewModel.getProductCode(productDetails = details))
            } else {
                fragment.subscribeStockGuest(fragment.pdpViewModel.getProductCode(productDetails = details))
            }

            // Tracked at click time regardless of the subscription result, with a null badge label
            // reported as "Default".
            fragment.trackingManager.trackEvent(
                event = PdpClickOnSubscribeOnProductEvent.invoke(
                    productStatusDTO = ProductStatusDTO(productStatus = details.product.badgeLabel ?: "Default"),
                    eventMessage = fragment.binding.bottomBar.getEventMessage(details)
                ),
                trackingScreenData = fragment.pdpViewModel.getScreenData(details)
            )

        }

        /**
         * A second tap while a request is running is ignored. The flag is set before dismissing
         * the snackbar and starting the request.
         */
        private fun onAddToCartClicked(fragment: ProductDetailFragment) {
            if (!fragment.isAddingToCartInProgress) {
                fragment.isAddingToCartInProgress = true
                fragment.snackBar.dismiss()
                fragment.onAddProductToCart()
            }
        }

        /**
         * Move the popup above the keyboard while it is shown
         */
        private fun applyKeyboardInsets(popup: BottomPopup, view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            // Raises the popup by the part of the keyboard above the system bar. For example, an
            // IME bottom of 900 px and a system-bar bottom of 120 px give a translation of -780
            // px. With the keyboard closed the IME bottom is 0, the difference is not positive,
            // and the popup snaps back to 0. The insets are returned unconsumed, so other
            // listeners still receive them.
            val imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            val systemBarsBottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            val yTranslation = imeBottom - systemBarsBottom
            if (yTranslation > 0) {
                popup.translationY = -yTranslation.toFloat()
            } else {
                popup.translationY = 0f
            }
            return insets
        }
    }

    /**
     * Binds the bottom bar to the product, the selected size and the customer's language, and
     * wires the wishlist, notify and add-to-cart actions. It then slides the bar into place and
     * calls endAnimationCallback when the slide ends.
     */
    internal fun showBottomBar(
        productDetails: ViewProductDetails,
        customer: Customer,
        duration: Long = 300L,
        endAnimationCallback: (() -> Unit)? = null
    ) {
        binding.bottomBar.init(productDetails, pdpViewModel.selectedProductSize, customer.environment.language)
        // Swallow clicks so they do not reach the content below the bar
        binding.bottomBar.setOnClickListener { }
        // The wishlist button starts from the view model's current state; later changes arrive
        // through onWishlistStateChanged.
        binding.bottomBar.setWishlistButtonState(pdpViewModel.isAddedToWishlist)
        binding.bottomBar.setOnWishlistButtonStateChangeListener { isAdded, size ->
            onWishlistClicked(this, productDetails, isAdded, size)
        }
        binding.bottomBar.setOnNotifyWhenArrivesListener {
            onSubscribeClicked(this, customer, productDetails)
        }
        binding.bottomBar.setOnAddToCartListener {
            onAddToCartClicked(this)
        }
        // Any running hide animation is stopped before the bar is made visible, so the two
        // animations do not compete for translationY.
        binding.bottomBar.clearAnimation()
        binding.bottomBar.isVisible = true
        // Waits for the next layout pass so the bar has its measured size before animating. The
        // listener removes itself first, so the animation starts only once per call.
        binding.bottomBar.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.bottomBar.viewTreeObserver.removeOnGlobalLayoutListener(this)
                binding.bottomBar.animate().translationY(0f).setDuration(duration)
                    .withEndAction { endAnimationCallback?.invoke() }
            }
        })
    }

    /**
     * Slides an already bound bar back to translationY 0 without rebinding it. Unlike the internal
     * overload it does not wait for layout, and it reports the start of the animation instead of
     * the end.
     */
    fun showBottomBar(
        duration: Long = 300L,
        showZendeskButton: Boolean = false,
        startAnimationCallback: (() -> Unit)? = null
    ) {
        val bottomBar = binding.bottomBar
        bottomBar.isVisible = true
        if (showZendeskButton) {
            binding.zendeskButton.show()
        }
        bottomBar.clearAnimation()
        bottomBar.animate().translationY(0f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    startAnimationCallback?.invoke()
                }
            })
            .setDuration(duration)
    }

    internal fun addOnEndInitUIListener(listener: () -> Unit) {
        onEndInitUIListeners.add(listener)
    }

    internal fun addOnShowFragmentListener(listener: () -> Unit) {
        onShowFragmentsListeners.add(listener)
    }

    /**
     * Adds a tile's product to the wishlist, using the chosen size code when there is one and the
     * product code otherwise. The tile's heart is set only on Result.Success, and the finally
     * block decrements the counter even if the coroutine fails or is cancelled.
     */
    internal fun addPLPItemToWishlist(product: ViewProduct, plpItem: PLPItem, selectedSize: ViewProductSize? = null) {
        wishlistRequestInProgressCount++
        val code = selectedSize?.code ?: product.code
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                if (wishlistManager.addProductToWishlist(WishlistProductDTO(product.code, code)) is Result.Success) {
                    plpItem.setWishlistButtonState(true)
                }
            } finally {
                wishlistRequestInProgressCount--
            }
        }
    }

    /**
     * Adds the current product to the cart and shows the spinner. It first moves the last visited
     * listing into saved state, then loads the details. On success it calls the view model with a
     * success callback, an error callback and the personalised config when the layout supports it.
     * The click is tracked right after that call, without waiting for the callbacks.
     */
    internal suspend fun addProductToCart() {
        runCatching {
            binding.loaderSpinner.show()
            val pdp = currentPDPLayout
            val lastVisitedProductListing = pdpViewModel.lastVisitedProductListing
            if (lastVisitedProductListing != null) {
                pdpViewModel.savedLastVisitedProductListing = lastVisitedProductListing
            }
            when (val result = pdpViewModel.getProductDetails()) {
                is ViewResult.Success -> {
                    val data = result.data
                    pdpViewModel.addProductToCart(
                        { cartData: CartData ->
                            val selectedProductSize = pdpViewModel.selectedProductSize
                            if (selectedProductSize != null) {
                                val campaignCode = cartData.lastAddedFreeProductCampaignCode
                                if (campaignCode != null) {
                                    pdpViewModel.requestCheckoutFreeProductPopupDetails(
                                        campaignCode
                                    )
                                } else {
                                    onAddToCart(listOf(Pair(data.product, selectedProductSize)), false, null)
                                }
                            }
                        },
                        { error: Throwable ->
                            binding.loaderSpinner.hide()
                            isAddingToCartInProgress = false
                            onAddToCart(null, false, error)
                        },
                        (pdp as? PDPPersonalisedSupport)?.getViewPersonalisedProductConfig()
                    )
                    trackingManager.trackEvent(
                        PdpClickOnAddToCartEvent(),
                        trackingScreenData = pdpViewModel.getScreenData(data)
                    )
                }
                is ViewResult.Failure -> binding.loaderSpinner.hide()
                is ViewResult.Progress -> {}
            }
        }.onFailure { e1 ->
            Timber.d("Error add to card: $e1")
        }
    }

    /**
     * Asks the view model to check the product's free-product promotion, if there is one, and
     * clears the delivery table. It then builds the page on the UI thread. When the fragment has
     * no activity, no UI is built.
     */
    internal fun buildUI(productDetails: ViewProductDetails, customer: Customer) {
        val freeProductCampaignCode = productDetails.freeProductCampaignCode
        if (freeProductCampaignCode != null) {
            pdpViewModel.promotionExists(freeProductCampaignCode)
        }
        pdpViewModel.clearDeliveryTable()
        val activity = activity
        activity?.runOnUiThread { setupProductDetailsUI(activity, productDetails, customer) }
    }

    /**
     * Shared wishlist error path: it decrements the in-flight counter and shows the no-connection
     * toast or the generic toast.
     */
    internal fun errorCallBack(it: Throwable) {
        wishlistRequestInProgressCount--
        if (it is NoConnectionException) {
            (activity as? BaseActivity)?.showNoInternetConnectionToast()
        } else {
            (activity as? BaseActivity)?.showSomethingWentWrongToast()
        }
    }

    /**
     * Builds the page for a MainActivity host only; with any other host nothing here runs,
     * including the end-of-init step. It sets up the scroll-based tracking and outfit loading,
     * chooses and inits one of three layouts, swaps it into the content container, and then
     * applies any deferred size.
     */
    internal fun setupProductDetailsUI(activity: FragmentActivity?, details: ViewProductDetails, customer: Customer) {
        if (activity is MainActivity) {
            val transitionImage = getTransitionImage()
            binding.mainContainer.setOnLongScrollEventListener(PdpNestedScrollListener(this, activity))
            // The scroll container's hit rect is captured once and reused in every scroll callback
            // as the visible area for panel visibility checks.
            val rect = Rect()
            binding.mainContainer.getHitRect(rect)
            binding.mainContainer.setOnScrollChangeListener { view, _, scrollY, _, _ ->
                // the zendesk button is hidden once the end of the page is reached
                if (binding.mainContainer.getChildAt(0).bottom - (binding.mainContainer.height + scrollY) == 0) {
                    binding.zendeskButton.hide()
                }
                // Called on every scroll so the outfit section loads as soon as it comes near the
                // bottom bar.
                initOutfitWhenNeed(details, scrollY)
                val currentLayout = currentPDPLayout
                if (currentLayout is BasePDPLayout) {
                    // recommendation panels are tracked once, when they become visible
                    for (block in currentLayout.binding.relatedProductsPanels.getVisibleRelatedProductsPanels(rect)) {
                        val relatedProductsCollection = block.collection
                        if (!trackedRelatedProductsPanelsCode.contains(relatedProductsCollection.code) &&
                            relatedProductsCollection.type == RelatedProductsPanels.RelatedProductsPanelsType.RECOMMEND.typeName
                        ) {
                            trackedRelatedProductsPanelsCode.add(relatedProductsCollection.code)
                            trackingManager.trackEvent(
                                event = PanelViewEvent(relatedProductsCollection),
                                trackingScreenData = pdpViewModel.getScreenData(details)
                            )
                        }
                    }
                    // Similar products are tracked at most once per fragment, and only when the
                    // panel type is RECOMMEND and the panel is partly visible on screen.
                    val similarProductCollection = details.similarProductCollection
                    if (!trackedSimilarProductPanel && similarProductCollection != null &&
                        similarProductCollection.type == RelatedProductsPanels.RelatedProductsPanelsType.RECOMMEND.typeName &&
                        currentLayout.binding.similarProductPanel.getLocalVisibleRect(rect)
                    ) {
                        trackedSimilarProductPanel = true
                        trackingManager.trackEvent(
                            event = PanelViewEvent(similarProductCollection.toViewRelatedProductCollection()),
                            trackingScreenData = pdpViewModel.getScreenData(details)
                        )
                    }
                }
                if (currentLayout is PDPMatchingItemsSupport) {
                    // Returns from the scroll callback without further checks when the layout has
                    // no matching-items view yet.
                    val matchingItemsView = currentLayout.getMatchingItemsView() ?: return@setOnScrollChangeListener
                    val location = IntArray(2)
                    matchingItemsView.getLocationOnScreen(location)
                    // Example: the view at screen y 400 with height 300 in an 800 px container at
                    // scrollY 0 gives 400 >= 0 and 700 <= 800, so the event is tracked, once per
                    // initUI.
                    val matchingItemsViewY = location[1]
                    // tracked once the whole matching items view is on screen
                    if (matchingItemsViewY >= scrollY &&
                        matchingItemsView.height + matchingItemsViewY <= view.height + scrollY &&
                        !isMatchingItemsViewEventTracked
                    ) {
                        isMatchingItemsViewEventTracked = true
                        trackingManager.trackEvent(
                            event = PDPViewMatchingItemsEvent(details.product.code),
                            trackingScreenData = pdpViewModel.getScreenData(details)
                        )
                    }
                }
            }
            // Layout choice: another-channel products first; then the regular layout when the
            // product is neither restricted nor a disallowed exclusive; restricted-country layout
            // otherwise.
            val layout: View
            val pdp: BasePDP
            if (details.isAnotherChannel) {
                val anotherChannelPDP = AnotherChannelPDP(requireContext())
                layout = anotherChannelPDP
                pdp = anotherChannelPDP
                anotherChannelPDP.init(details, customer.environment, PdpAnotherChannelListener(this))
            } else if (!details.isRestricted && !details.isExclusiveProductDisallowed) {
                val basePDPLayout = BasePDPLayout(requireContext())
                // The preselected size is pushed before init, so the regular layout starts with
                // it.
                PDPHelper.getSelectedSize(details.productSizes)?.let { selectedSize ->
                    setProductSize(selectedSize)
                }
                basePDPLayout.init(this, pdpViewModel, details, customer, ProductDetailPdpListener(this, basePDPLayout, details, customer, activity), transitionImage)
                layout = basePDPLayout
                pdp = basePDPLayout
            } else {
                val restrictedCountryPDPLayout = RestrictedCountryPDPLayout(requireContext())
                layout = restrictedCountryPDPLayout
                pdp = restrictedCountryPDPLayout
                restrictedCountryPDPLayout.init(this, pdpViewModel, details, customer, PdpRestrictedCountryListener(this, details, customer), transitionImage)
            }
            // Set before the layout is added, so the scroll listener and capability checks see the
            // new layout from its first frame.
            currentPDPLayout = pdp
            binding.bottomBar.setAddToBagTitle()
            showOrHideBottomBar()
            // Clears the old layout and the placeholder view. The placeholderView field stays set
            // until hidePlaceholder runs in initUI.
            binding.content.removeAllViews()
            binding.content.addView(layout)
            binding.loaderSpinner.hide()
            // A size that arrived during init is applied now that the layout exists, and the view
            // model's selection is re-derived from the details.
            setSelectedSizeAfterInitUI?.let { selectedSize ->
                pdpViewModel.postValidProductSize(selectedSize)
                pdpViewModel.setSelectedProductSizeFromProductDetails(details)
                setSelectedSizeAfterInitUI = null
            }
            // Init is marked finished before the listeners fire, so a listener that calls
            // openPath-style logic sees the UI as ready. Clearing the list afterwards makes each
            // listener run once.
            isInitingUI = false
            triggerOnEndInitUIListeners()
            removeOnEndInitUIListeners()
        }
    }

    /**
     * Shows the free-product promotion popup. Tablets get a dialog fragment with close, continue
     * and change-size actions, and phones get a compose view in the bottom popup. isAddToBag
     * decides whether continue leads on to the add-to-cart popup with the given pairs or just
     * closes.
     */
    internal fun createAndShowBottomBar(
        view: View,
        promotion: ViewPromotion,
        isAddToBag: Boolean,
        pairs: List<Pair<ViewProduct, ViewProductSize>>? = null,
    ) {
        if (ScreenHelper.isTablet(requireContext())) {
            binding.bottomPopup.binding.contentContainerRight.visibility = View.VISIBLE
            TabletFreeProductPopup.newInstance(
                promotion,
                {
                    binding.bottomPopup.hidePopup()
                    showBottomNavigation()
                },
                {
                    // In add-to-bag mode the tablet's continue action goes on to the add-to-cart
                    // popup with the pairs passed in. Otherwise it closes the popup and brings
                    // back the bottom navigation.
                    if (isAddToBag) {
                        openAddToCartPopup(pairs)
                    } else {
                        binding.bottomPopup.hidePopup()
                        showBottomNavigation()
                    }
                },
                isAddToBag,
                promotion.freeProductAvailableChangeSizes ?: emptyList(),
                {
                    // The size picker asks the view model for the changed free product in the
                    // checkout and records the chosen size name for the popup to show.
                    activity?.let { activity ->
                        SelectSizeDialogFragment(
                            promotion.freeProductAvailableChangeSizes,
                            ContextHelper.getString(requireContext(), "currency_symbol"),
                        ) { productCode, sizeName ->
                            pdpViewModel.getProductPromotionChangeSizeCheckout(promotion.freeProductCartItemId, productCode)
                            pdpViewModel.emitSelectedSizeName(sizeName)
                        }.show(activity.supportFragmentManager, "SelectSizeDialog")
                    }
                },
                pdpViewModel.promotionCheckoutSizeName,
            ).show(parentFragmentManager, "ComposeDialogFragment")
        } else {
            // Phone path: the right-hand container is hidden, and a new compose view replaces any
            // previous one.
            binding.bottomPopup.binding.contentContainerRight.visibility = View.GONE
            composeView = ComposeView(requireContext()).apply {
                setContent {
                    FreeProductPopupContent(promotion, this@ProductDetailFragment, isAddToBag, pairs ?: emptyList())
                }
            }
        }
        (view.findViewById<View>(2131362075) as? ViewGroup)?.addView(composeView)
        composeView?.let {
            // Runs only when a compose view exists; on tablets that is only if one was left from
            // an earlier phone-style popup. The end-animation callback releases the add-to-cart
            // guard.
            showBottomPopup(it, true, endAnimationCallback = { isAddingToCartInProgress = false })
        }
    }

    internal fun getSelectSizeListener(isOpenFromPDP: Boolean): SelectSizeListener {
        return ProductDetailFragmentSelectSizeListener(this, isOpenFromPDP)
    }

    /**
     * Returns a TransitionImage only when both the URL and the drawable params are present,
     * otherwise null. Its callback hides the stand-alone transition image view once the layout's
     * own image takes over.
     */
    internal fun getTransitionImage() =
        (getParam("TRANSITION_IMAGE_URL") as String?)?.let { url ->
            (getParam("TRANSITION_IMAGE") as Drawable?)?.let { drawable ->
                TransitionImage(
                    url,
                    drawable,
                ) {
                    binding.transitionImage.visibility = View.GONE
                }
            }
        }

    /**
     * Removes the skeleton view and nulls the field, so isShownPlaceholder reports false
     * afterwards.
     */
    internal fun hidePlaceholder() {
        binding.content.removeView(placeholderView)
        placeholderView = null
        binding.loaderSpinner.hide()
    }

    /**
     * Leaves video full screen: it locks phone orientation again and restores the container,
     * scrolling, pull-to-refresh, the zendesk button and the bottom bar. The video view's own
     * height is reset to 0 while its first child is set to fill it.
     */
    internal fun exitFullScreen(fragment: VideoGalleryItemFragment) {
        (requireActivity() as? MainActivity)?.let {
            fullScreenVideoIsOpen = false
            it.runOnUiThread {
                ScreenHelper.lockOrientationForPhone(it)
                it.exitFragmentsContainerFullScreen(true)
                binding.mainContainer.scrollable = true
                fragment.binding.videoViewYoutube.layoutParams.height = 0
                (fragment.binding.videoViewYoutube.getChildAt(0)).layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                binding.swipeRefreshLayout.isEnabled = true
                binding.zendeskButton.show()
                showOrHideBottomBar()
            }
        }
    }

    /**
     * Shows the server's message for API errors with a non-empty message, and shows nothing when
     * that message is empty. No-connection errors get a fixed snackbar. Any other error goes to
     * errorHandler as a new Throwable with a fixed text, without the original cause.
     */
    internal fun handleError(throwable: Throwable) {
        when {
            throwable is ApiErrorException && throwable.errorResponse != null -> {
                throwable.errorResponse?.message?.takeIf { it.isNotEmpty() }?.let {
                    showFailSnackBar(it)
                }
            }
            throwable is NoConnectionException -> {
                showFailSnackBar(getString(R.string.common_no_connection_please_check_your_internet_connection))
            }
            else -> {
                errorHandler.handleError(Throwable("Add product to cart - error"))
            }
        }
    }

    internal fun handleUnexpectedError() {
        errorHandler.handleError(Throwable("handleUnexpectedError"))
    }

    /**
     * Hides the host's bottom navigation on the UI thread; hosts other than MainActivity are left
     * untouched.
     */
    internal fun hideNavigationBar() {
        (activity as? MainActivity)?.let { mainActivity ->
            mainActivity.runOnUiThread { mainActivity.hideBottomNavigation(true, true) }
        }
    }

    /**
     * Closes the popup, then drops the compose view and releases the add-to-cart guard once it is
     * hidden. It also reloads the related-product panels with a forced refresh; all three results
     * are ignored here.
     */
    internal fun hidePopupAndUpdateRecently() {
        binding.bottomPopup.hidePopup {
            composeView = null
            isAddingToCartInProgress = false
        }
        viewLifecycleOwner.lifecycleScope.launch {
            when (pdpViewModel.getRelatedProductPanels(true)) {
                is ViewResult.Failure -> {}
                is ViewResult.Progress -> {}
                is ViewResult.Success -> {}
            }
        }
    }

    /**
     * Starts outfit loading once the outfit's top comes within 1.5 bottom-bar heights of the
     * bottom of the viewport. Example: outfit at y 1400, scroll 1300 and bar height 120 give 100
     * <= 180, so it loads. A position of 0 is skipped, and so is the case where the placeholder is
     * still shown.
     */
    internal fun initOutfitWhenNeed(productDetails: ViewProductDetails, verticalScrollOffset: Int = 0) {
        val currentLayout = currentPDPLayout ?: return
        if (currentLayout is PDPOutfitSupport) {
            val outfitPosition = currentLayout.getOutfitOnScreenPosition()
            if (outfitPosition.first - verticalScrollOffset <= binding.bottomBar.height * 1.5 && !isShownPlaceholder() && outfitPosition.first != 0) {
                currentLayout.initOutfit(productDetails, this, pdpViewModel.getLastVisitedProductListing())
            }
        }
    }

    /**
     * While the fragment is hidden, it only records needInitUI and returns. Otherwise it marks
     * init as running, resets per-load tracking and the product URL, and loads details in a
     * coroutine bound to the view lifecycle.
     */
    internal fun initUI() {
        if (this.isHidden) {
            needInitUI = true
            return
        }

        val activity = requireActivity()
        isInitingUI = true

        // The spinner is skipped when a placeholder or a transition image already covers the
        // loading state.
        if (!isShownPlaceholder() && getParam("TRANSITION_IMAGE_URL") == null) {
            binding.loaderSpinner.show()
        }

        trackedRelatedProductsPanelsCode.clear()

        startPath?.let {
            pdpViewModel.setProductUrl(it)
        }
        isMatchingItemsViewEventTracked = false

        viewLifecycleOwner.lifecycleScope.launch {
            // Details are requested with event listeners disabled.
            val productDetails = when(val result = pdpViewModel.getProductDetails(enableEventListeners = false)) {
                is ViewResult.Failure -> {
                    val error = result.e
                    // Redirects show a blocking loader dialog and go to redirectHandler. No
                    // connection shows a toast and the router's error screen for this path. Other
                    // errors only get the generic toast.
                    if (error is RedirectException) {
                        if (activity is BaseActivity) {
                            activity.showLoaderDialog()
                        }
                        redirectHandler.handle(error, InitUiErrorHandler(activity, this@ProductDetailFragment))
                    } else if (activity is BaseActivity) {
                        when (result.e) {
                            is NoConnectionException -> {
                                activity.showNoInternetConnectionToast()
                                router.showErrorFragment(startPath ?: "", tab = navigationTab)
                            }
                            else -> {
                                Log.d("MESSAGE::: ", result.e.toString())
                                activity.showSomethingWentWrongToast()
                            }
                        }
                    }
                    // After any failure the spinner and refresh indicator are stopped; init is not
                    // finished and no layout is built.
                    binding.loaderSpinner.hide()
                    binding.swipeRefreshLayout.isRefreshing = false
                    return@launch
                }
                is ViewResult.Progress -> { return@launch }
                is ViewResult.Success -> { result.data }
            }

           (getParam("age_size") as String?)?.let { age ->
                pdpViewModel.preselectSizeByCode(productDetails, age)
            }

            // The pending title request from getCurrentTitle is answered with the first
            // successfully loaded product, then dropped.
            if (isFirstLoading) {
                isFirstLoading = false
                onFirstLoadingCallback?.invoke(productDetails)
                onFirstLoadingCallback = null
            }

            when (val customerResult = customerManager.getCustomer()) {
                is Result.Success -> {
                    // Product-loaded listeners run before the UI is built, and they are cleared by
                    // their trigger.
                    triggerOnProductLoadedListeners(productDetails)
                    buildUI(productDetails, customerResult.data)
                    binding.swipeRefreshLayout.isRefreshing = false
                    // With a placeholder, hidePlaceholder removes it and stops the spinner.
                    // Without one, only the spinner is stopped.
                    if (isShownPlaceholder()) {
                        hidePlaceholder()
                    } else {
                        binding.loaderSpinner.hide()
                    }
                }
                is Result.Failure -> {
                    (activity as? BaseActivity)?.showSomethingWentWrongToast()
                    binding.loaderSpinner.hide()
                    binding.swipeRefreshLayout.isRefreshing = false
                }
            }

            // A size passed by the caller is applied after the build and removed from params, so
            // it is used once. The value must be a ViewProductSize, or the cast throws.
            getParam("selected_size")?.let {
                setProductSize(it as ViewProductSize)
                removeParamByName("selected_size")
            }
        }
    }

    internal fun isShownPlaceholder(): Boolean {
        return placeholderView != null
    }

    /**
     * Hides the bottom navigation, then runs the add-to-cart action in the view's lifecycle scope.
     * runCatching only covers starting the coroutine, such as reading viewLifecycleOwner with no
     * view; errors thrown inside the action are not caught here.
     */
    internal fun onAddProductToCart() {
        hideNavigationBar()
        runCatching {
            viewLifecycleOwner.lifecycleScope.launch {
                AddProductToCartAction(this@ProductDetailFragment, this@ProductDetailFragment).execute()
            }
        }.onFailure { e ->
            Logger.log("Error add to card: $e")
        }
    }

    /**
     * Ends an add-to-cart attempt by stopping the spinner and releasing the guard. An error takes
     * precedence; otherwise the pairs open the popup. With neither, the unexpected-error path is
     * reported.
     */
    internal fun onAddToCart(listPairs: List<Pair<ViewProduct, ViewProductSize>>?, isOutfit: Boolean = false, error: Throwable?) {
        binding.loaderSpinner.hide()
        isAddingToCartInProgress = false
        if (error != null) {
            handleError(error)
        } else if (listPairs != null) {
            showAddToCartPopup(listPairs, isOutfit)
        } else {
            handleUnexpectedError()
        }
    }

    /**
     * Opens the tapped matching item's page. It saves the listing state, tracks the click and an
     * open-PDP event, empties the listing's items, and carries the selected size forward. With an
     * image it animates that image as a shared element; without one it navigates plainly.
     */
    internal fun onClickMatchingItem(productDetails: ViewProductDetails, product: ViewMatchingItem, matchingItem: MatchingItem) {
        pdpViewModel.clearDeliveryTable()
        pdpViewModel.getLastVisitedProductListing()?.let { pdpViewModel.setSavedLastVisitedProductListing(it) }

        // Kept so its image can be reloaded when this page is shown again after the transition.
        transitionMatchingItem = matchingItem

        val imageview = matchingItem.imageView

        trackingManager.trackEvent(PDPClickMatchingItemEvent(product.code), trackingScreenData = pdpViewModel.getScreenData(productDetails))
        pdpViewModel.getLastVisitedProductListing()?.let { it.items = arrayOf() }
        pdpViewModel.trackOpenPDP(productDetails, false, false)

        val params = mutableMapOf<String, Any>()
        pdpViewModel.selectedProductSize?.let { params["selected_size"] = it }

        if (imageview != null) {
            params["TRANSITION_IMAGE_URL"] = product.smallImageUrl
            params["TRANSITION_IMAGE"] = imageview.drawable
            params["isFullCellImage"] = productDetails.toProductDetails().product.isFullCellImage
            router.openPath(
                OpenPathConfig(
                    path = RouterHelper.createUrlFromPrefixUrl(getString(R.string.url_compose_product_detail_screen), "product-detail/${PDPHelper.getPDPUrlKey(product.urlString)}"),
                    params = params,
                    withTransition = true,
                    sharedElement = imageview,
                    viewTransitionName = requireContext().getString(R.string.transition_name_product_image),
                )
            )
        } else {
            // The plain path clears the delivery table a second time before navigating.
            pdpViewModel.clearDeliveryTable()
            router.openPath(
                OpenPathConfig(
                    path = RouterHelper.createUrlFromPrefixUrl(getString(R.string.url_compose_product_detail_screen), "product-detail/${PDPHelper.getPDPUrlKey(product.urlString)}"),
                    params = params,
                )
            )
        }
    }

    /**
     * Starts loading the customer for the loaded product; nothing happens when the fragment has no
     * activity.
     */
    internal fun onProductDetailsLoaded(activity: FragmentActivity?, fragment: ProductDetailFragment, productDetails: ViewProductDetails) {
        if (activity != null) fragment.viewLifecycleOwner.lifecycleScope.launch {
            LoadCustomerAction(fragment, productDetails).execute()
        }
    }

    /**
     * Handles a tap on a product tile. Tapping the product already shown scrolls to the top over
     * 500 ms. Another product opens with a shared-element transition, but only when the tile has
     * an image view; without one, nothing happens.
     */
    internal fun onClickPLPItemListener(product: ViewProduct, plpItem: PLPItem) {
        viewLifecycleOwner.lifecycleScope.launch {
            val result = pdpViewModel.getProductDetails()
            pdpViewModel.clearDeliveryTable()
            if (result is ViewResult.Success) {
                val data = result.data
                when (product.code == data.product.code) {
                    true -> {
                        binding.mainContainer.smoothScrollTo(0, 0, 500)
                    }

                    false -> {
                        val targetImage = plpItem.productImageView
                        val path = LinkedHashMap<String, Any>()

                        pdpViewModel.selectedProductSize?.also { path["selected_size"] = it }
                        if (targetImage != null) {
                            product.mediumImageUrl?.also { path["TRANSITION_IMAGE_URL"] = it }
                            path["TRANSITION_IMAGE"] = targetImage.drawable
                            path["isFullCellImage"] = false
                            router.openPath(
                                OpenPathConfig(
                                    path = RouterHelper.createUrlFromPrefixUrl(
                                        getString(R.string.mainActivity),
                                        "product-detail/" + PDPHelper.getPDPUrlKey(
                                            product.url
                                        )
                                    ),
                                    params = path,
                                    withTransition = true,
                                    sharedElement = targetImage,
                                    viewTransitionName = requireContext().getString(R.string.product_image_shared_transition_name)
                                )
                            )
                            // Remembered so the shared element transition can return to this tile
                            transitionPLPItem = plpItem
                        }
                    }
                }
            }
        }
    }

    internal fun onClickSelectSizeOutfit(selectSizeScreenModelModel: SelectSizeScreenModel) {
        openSelectSizeFragment(
            isSizeNotChosen = false,
            isOpenFromPDP = false,
            selectSizeScreenModelModel = selectSizeScreenModelModel,
            isPreorder = false
        )
    }

    /**
     * Releases the add-to-cart guard and rebinds the popup background so a tap drops the compose
     * view and closes the popup. It is used as the end callback when the popup is re-shown after
     * rotating to landscape.
     */
    internal fun resetAddToCartAndBindBackground(fragment: ProductDetailFragment) {
        fragment.isAddingToCartInProgress = false
        fragment.binding.bottomPopup.binding.background.setOnClickListener { view ->
            hidePopupAndClearComposeView(fragment, view)
        }
    }

    internal fun hidePopupAndClearComposeView(fragment: ProductDetailFragment, view: View) {
        fragment.composeView = null
        fragment.binding.bottomPopup.hidePopup()
    }

    /**
     * Portrait counterpart of resetAddToCartAndBindBackground, with the same effect.
     */
    internal fun resetAddToCartAndBindBackgroundAlt(fragment: ProductDetailFragment) {
        fragment.isAddingToCartInProgress = false
        fragment.binding.bottomPopup.binding.background.setOnClickListener { view ->
            hidePopupAndClearComposeViewAlt(fragment, view)
        }
    }

    internal fun hidePopupAndClearComposeViewAlt(fragment: ProductDetailFragment, view: View) {
        fragment.composeView = null
        fragment.binding.bottomPopup.hidePopup()
    }

    internal fun hidePopupOnBackgroundClick(fragment: ProductDetailFragment, view: View) {
        fragment.composeView = null
        fragment.binding.bottomPopup.hidePopup()
    }

    /**
     * Puts the fragment container in full screen and, once that is done, restores the gallery
     * layout for full-screen viewing.
     */
    internal fun enterFullScreenGallery(activity: FragmentActivity, fragment: ProductDetailFragment) {
        (activity as MainActivity).showFragmentsContainerFullScreen(true) {
            restoreGalleryLayout(activity, fragment)
        }
    }

    /**
     * Prepares the page for full-screen gallery viewing: it restores the default orientation,
     * turns off refresh, hides the zendesk button and bottom bar, scrolls to the top and locks
     * scrolling.
     */
    internal fun restoreGalleryLayout(activity: FragmentActivity, fragment: ProductDetailFragment) {
        (activity as MainActivity).setDefaultScreenOrientation()
        fragment.binding.swipeRefreshLayout.isEnabled = false
        fragment.binding.zendeskButton.hide()
        fragment.hideBottomBar()
        fragment.binding.mainContainer.smoothScrollTo(0, 0)
        fragment.binding.mainContainer.scrollable = false
    }

    // Pads the view by the system bars; while the keyboard is shown its height is used for the bottom.
    internal fun applyInsetsPadding(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
        val bottom = if (imeInsets.bottom > 0) {
            imeInsets.bottom
        } else systemBarInsets.bottom
        view.setPadding(systemBarInsets.left, systemBarInsets.top, systemBarInsets.right, bottom)
        return insets
    }

    /**
     * Applies a new wishlist snapshot only when no wishlist request from this screen is in flight
     * and the fragment still has an activity.
     */
    internal fun onWishlistLoadedCallback(fragment: ProductDetailFragment, items: WishlistItems) {
        if (fragment.wishlistRequestInProgressCount == 0) {
            if (fragment.activity != null) fragment.viewLifecycleOwner.lifecycleScope.launch {
                NewWishlistLoadedAction(fragment, items).execute()
            }
        }
    }

    internal fun openLiveChatAndShowZendesk(activity: FragmentActivity, fragment: ProductDetailFragment, view: View) {
        (activity as BaseActivity).openLiveChat()
        fragment.binding.zendeskButton.show()
    }

    /**
     * Sets the bottom bar's heart at once from the view model's state and reloads the wishlist in
     * the background.
     */
    internal fun onWishlistStateChanged(fragment: ProductDetailFragment, isInWishlist: Boolean) {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            LoadWishlistAction(fragment).execute()
        }
        fragment.binding.bottomBar.setWishlistButtonState(isInWishlist)
    }

    /**
     * Rebuilds the page with a default config, then pauses any playing gallery video.
     */
    internal fun updateUIAndPauseVideo(fragment: ProductDetailFragment) {
        fragment.updateUI(UpdateUIConfig.Builder().build())
        fragment.pauseVideo()
    }

    internal fun hidePopupOnViewCreatedBackgroundClick(fragment: ProductDetailFragment, view: View) {
        fragment.composeView = null
        fragment.binding.bottomPopup.hidePopup()
    }

    /**
     * Opens the add-to-cart popup. Pairs passed in are shown as they are. Otherwise the pairs are
     * rebuilt from the last added items in the view model's replay cache, and the click is
     * tracked. The bottom popup is closed after every result.
     */
    internal fun openAddToCartPopup(pairs: List<Pair<ViewProduct, ViewProductSize>>? = null) {
        binding.loaderSpinner.show()
        viewLifecycleOwner.lifecycleScope.launch {
            val result = pdpViewModel.getProductDetails()
            if (result is ViewResult.Success) {
                val data = result.data
                val productsTOpenBottomPopup = mutableListOf<Pair<ViewProduct, ViewProductSize>>()
                // Given pairs skip both the rebuild and the tracking below.
                if (pairs != null && pairs.isNotEmpty()) {
                    onAddToCart(pairs, false, null)
                } else {
                    // replayCache holds the latest emitted item lists. Without a selected size, no
                    // pairs are built and no popup is opened.
                    pdpViewModel.addedItemsProducts.replayCache.forEach { products ->
                        val productSize = pdpViewModel.selectedProductSize
                        if (productSize != null) {
                            products.forEach { client ->
                                val viewProduct = ViewProduct(
                                    client.productCode,
                                    client.masterProductName,
                                    client.masterProductName,
                                    client.brand,
                                    client.masterProductCode,
                                    "",
                                    client.productUrl,
                                    "",
                                    "",
                                    "",
                                    "",
                                    client.price,
                                    client.displayPrice,
                                    client.originalDisplayPrice,
                                    client.originalDisplayPrice,
                                    "",
                                    client.displayCurrency,
                                    client.isProductOnSale,
                                    false,
                                    true,
                                    client.hasRegionalDelivery,
                                    "",
                                    null,
                                    null,
                                    null,
                                    client.isPreOrder,
                                    false,
                                    "",
                                    "",
                                    false,
                                    0
                                )
                                // Free promotion items get their own size entry
                                val productSizeNotOptimize = if (client.price == 0.0) {
                                    // A free item's size name is taken from the promotion checkout
                                    // size, if one was picked, and otherwise from the item's own
                                    // size. Priced items reuse the selected size.
                                    ViewProductSize(
                                        client.productCode,
                                        pdpViewModel.promotionCheckoutSizeName.replayCache.firstOrNull()
                                            ?: client.productSize,
                                        client.productName,
                                        false,
                                        false,
                                        false,
                                        false,
                                        false,
                                        false,
                                        0.0,
                                        0.0,
                                        false,
                                        1,
                                        false,
                                        false,
                                        emptyList(),
                                        "",
                                        false,
                                        null,
                                        false
                                    )
                                } else productSize
                                productsTOpenBottomPopup.add(
                                    Pair(
                                        viewProduct,
                                        productSizeNotOptimize
                                    )
                                )
                            }
                        }
                    }
                    if (pdpViewModel.selectedProductSize != null) {
                        onAddToCart(productsTOpenBottomPopup, false, null)
                    }
                    trackingManager.trackEvent(
                        PdpClickOnAddToCartEvent(),
                        trackingScreenData = pdpViewModel.getScreenData(data)
                    )
                }
            } else if (result is ViewResult.Failure) {
                binding.loaderSpinner.hide()
            }
            // Runs for every result, including Progress. By this point onAddToCart has only
            // launched the popup load in its own coroutine.
            binding.bottomPopup.hidePopup()
        }
    }

    internal fun retryAddProductToCart(fragment: ProductDetailFragment) {
        fragment.onAddProductToCart()
    }

    internal fun retryAddProductToCartAgain(fragment: ProductDetailFragment) {
        fragment.onAddProductToCart()
    }

    /**
     * Opens the size picker screen. It suppresses one open-PDP tracking for the return and clears
     * lastStateBottomBar. It passes this fragment's tag and a listener so the picker can report
     * back, along with flags for an unchosen size and preorder.
     */
    internal fun openSelectSizeFragment(
        isSizeNotChosen: Boolean = false,
        isOpenFromPDP: Boolean = true,
        selectSizeScreenModelModel: SelectSizeScreenModel,
        isPreorder: Boolean,
    ) {
        needTrackOpenPDP = false
        lastStateBottomBar = false
        router.openPath(
            OpenPathConfig(
                RouterHelper.createUrlFromPrefixUrl(
                    requireContext().getString(R.string.mainActivity),
                    "select-size"
                ), mapOf(
                    "SELECT_SIZE_MODEL" to selectSizeScreenModelModel,
                    FRAGMENT_TAG to tag.orEmpty(),
                    "FRAGMENT_LISTENER" to getSelectSizeListener(isOpenFromPDP),
                    "IS_SIZE_NOT_CHOSEN" to isSizeNotChosen,
                    "IS_PREORDER" to isPreorder
                )
            )
        )
    }

    /**
     * Try to pause video
     */
    internal fun pauseVideo() {
        // Pauses the current gallery item only if it is a video. Any error from the player is
        // swallowed.
        try {
            ((currentPDPLayout as? PDPGallerySupport)?.getCurrentGalleryFragment() as? VideoGalleryItemFragment)?.let { it.exoPlayer.pause() }
        } catch (_: Throwable) {
        }
    }

    /**
     * Remove all listeners of the end of the UI initialization
     */
    internal fun removeOnEndInitUIListeners() {
        onEndInitUIListeners.clear()
    }

    /**
     * Remove all listeners of showing the fragments
     */
    internal fun removeShowFragmentListeners() {
        onShowFragmentsListeners.clear()
    }

    /**
     * Navigate to product details screen
     * @param urlKey - product url, converted to its PDP url key
     */
    internal fun routeItem(urlKey: String) {
        // Opens the product page for urlKey with a transition but no shared element and no params.
        router.openPath(
            OpenPathConfig(
                path = RouterHelper.createUrlFromPrefixUrl(getString(R.string.rootUrlRN), "product-detail/" + PDPHelper.getPDPUrlKey(urlKey)),
                params = LinkedHashMap<String, Any>(),
                withTransition = true,
                sharedElement = null
            )
        )
        // A fresh tile is stored so that the return path in onHiddenChanged finds a non-null item
        // to reload.
        transitionPLPItem = PLPItem(requireContext())

    }

    /**
     * Show popup with the products added to the cart
     * @param list - pairs of the product and its selected size
     * @param isOutfit - whether the products are an outfit
     */
    internal fun showAddToCartPopup(list: List<Pair<ViewProduct, ViewProductSize>>, isOutfit: Boolean) {
        // Hides the keyboard, sets the background tap to close the popup and refresh the related
        // panels, then loads the popup content. With no view, a throwaway View is used, so its
        // window token is null.
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = view ?: View(requireContext())
        if (!ScreenHelper.isTablet(requireContext())) {
            binding.bottomPopup.binding.contentContainerRight.visibility = View.GONE
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)

        val background: View = binding.bottomPopup.binding.background
        background.setOnClickListener {
            composeView = null
            hidePopupAndUpdateRecently()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            loadAddToCartPopup(view = view, listPairs = list)
        }

    }

    /**
     * Show popup with its animation
     */
    internal fun showBottomPopup(
        view: View,
        isFullPopup: Boolean,
        isNoteAddToBagPopup: Boolean = false,
        endAnimationCallback: (() -> Unit)? = null,
    ) {
        // When the popup closes, refresh and the zendesk button come back, plus the bottom bar if
        // this was a full popup.
        binding.bottomPopup.setOnHidePopupListener {
            binding.swipeRefreshLayout.isEnabled = true
            if (isFullPopup)
                showOrHideBottomBar()
            binding.zendeskButton.show()
        }
        binding.swipeRefreshLayout.isEnabled = false

        // The note path shows the popup at once with the navigation bar hidden. When the popup is
        // neither full nor a note, no popup is shown; only refresh is disabled and the zendesk
        // button hidden.
        if (isNoteAddToBagPopup) {
            binding.bottomPopup.binding.contentContainerRight.visibility = View.GONE
            hideNavigationBar()
            binding.bottomPopup.showPopupWithContent(view = view, endAnimationCallback = endAnimationCallback)
        } else {
            if (isFullPopup)
                // The full popup waits for the bottom bar to finish sliding out before appearing.
                // Tablet portrait and phones use the regular popup, and tablet landscape uses the
                // two-pane variant.
                hideBottomBar {
                    if (ScreenHelper.isTablet(requireContext()) && ScreenHelper.isPortrait(requireContext())) {
                        binding.bottomPopup.showPopupWithContent(view = view, endAnimationCallback = endAnimationCallback)
                        binding.bottomPopup.binding.contentContainerRight.visibility = View.GONE
                    }
                    if (ScreenHelper.isTablet(requireContext()) && !ScreenHelper.isPortrait(requireContext())) {
                        binding.bottomPopup.binding.contentContainerRight.visibility = View.VISIBLE
                        binding.bottomPopup.showPopupWithContentTablet(view = view, endAnimationCallback = endAnimationCallback)
                    }
                    if (!ScreenHelper.isTablet(requireContext()))
                        binding.bottomPopup.showPopupWithContent(view = view, endAnimationCallback = endAnimationCallback)
                }

        }
        binding.zendeskButton.hide()

    }

    /**
     * Show the bottom navigation of the main activity
     */
    internal fun showBottomNavigation() {
        (activity as? MainActivity)?.let { mainActivity -> mainActivity.runOnUiThread { mainActivity.showBottomNavigation() } }

    }

    /**
     * Show delivery popup
     */
    internal fun showDeliveryPopup(customer: Customer, productDetails: ViewProductDetails, isCreateRequest: Boolean, localDataDelivery: DeliveryDataEntity?) {
        // Phones hide the right-hand container, then the delivery popup content is loaded in the
        // view's lifecycle scope.
        if (!ScreenHelper.isTablet(requireContext())) {
            binding.bottomPopup.binding.contentContainerRight.visibility = View.GONE
        }
        viewLifecycleOwner.lifecycleScope.launch {
            loadDeliveryPopup(fragment = this@ProductDetailFragment, customer = customer, isCreateRequest = isCreateRequest, productDetails = productDetails, localDataDelivery = localDataDelivery)
        }

    }

    /**
     * Show failed snack bar with custom text
     * @param message - text of the snack bar
     */
    internal fun showFailSnackBar(message: String) {
        try {
            // The margin stacks the bar height, the activity's bottom bar and 16 dp. For example,
            // 150 + 168 + 48 px (16 dp at 3x density) gives 366 px. A host that is not a
            // MainActivity makes the cast throw; that is logged, and no snackbar is shown.
            val bottomBarOffset = (activity as MainActivity).let { binding.bottomBar.height.plus(it.bottomBarHeight).plus(converter.dpsToPixels(16)) }
            snackBar.showSnackBar(type = SnackBarType.FAILED, marginBottom = bottomBarOffset, text = message)
            binding.bottomPopup.visibility = View.GONE
        } catch (e: Throwable) {
            Timber.e("Add showFailSnackBar $e")
        }

    }

    /**
     * Decides the bottom bar's visibility asynchronously in the view lifecycle scope. The error
     * callback and the end callback are forwarded to the animation helper.
     */
    internal fun showOrHideBottomBar(
        duration: Long = 300,
        endAnimationCallback: (() -> Unit)? = null,
        errorCallback: ((Throwable) -> Unit)? = null
    ) {
        viewLifecycleOwner?.let { viewLifecycleOwner ->
            viewLifecycleOwner.lifecycleScope.launch {
                showOrHideBottomBarAnimation(
                    viewLifecycleOwner,
                    this@ProductDetailFragment,
                    errorCallback,
                    duration,
                    endAnimationCallback
                )
            }
        }
            ?: errorHandler.handleError(IllegalStateException("ViewLifecycleOwner is null - bottom bar not show "))
    }

    /**
     * The placeholder is inserted at index 0, under any other content. The spinner only appears if
     * loading still runs after 1000 ms.
     */
    internal fun showPlaceholder() {
        binding.content.apply {
            placeholderView = PDPPlaceholder(requireContext())
            addView(placeholderView, 0)
        }
        binding.loaderSpinner.show(delay = 1000L)
    }

    internal fun showReturnsPopup(productDetails: ViewProductDetails) {
        if (!ScreenHelper.isTablet(requireContext())) {
            binding.bottomPopup.binding.contentContainerRight.visibility = View.GONE
        }

        viewLifecycleOwner.lifecycleScope.launch {
            showReturnsPopupFlow(productDetails)
        }
    }

    /**
     * Subscribes a logged-in customer to stock alerts while the bar shows its busy animation. On
     * success, a non-blank message is shown as a snackbar. On error the popup is hidden: no
     * connection gets a toast, a non-blank API message gets a snackbar, and anything else gets the
     * generic toast.
     */
    internal fun showStockSubscribePopup(productCode: String) {
        binding.bottomPopup.visibility = View.VISIBLE
        binding.bottomBar.turnOnAnimation()
        pdpViewModel.subscribeToProductForCustomer(productCode,
            successCallback = { subscribeResponse ->
                binding.bottomBar.turnOffAnimation()
                subscribeResponse.data.message?.let { message ->
                    if (message.isNotBlank()) {
                        showSuccessSnackBar(message)
                    }
                }
            },
            errorCallback = { error ->

                binding.bottomPopup.visibility = View.GONE
                binding.bottomBar.turnOffAnimation()
                when (error) {
                    is NoConnectionException -> (activity as MainActivity).showNoInternetConnectionToast()
                    is ApiErrorException -> error.errorResponse.message?.let { message ->
                        if (message.isNotBlank()) {
                            showFailSnackBar(message)
                        } else {
                            (activity as MainActivity).showToastWithMessage(requireContext().getString(R.string.common_something_went_wrong))
                        }
                    } ?: (activity as MainActivity).showToastWithMessage(requireContext().getString(R.string.common_something_went_wrong))

                    else -> (activity as MainActivity).showToastWithMessage(requireContext().getString(R.string.common_something_went_wrong))
                }
            })
    }

    /**
     * Shows the success snackbar above the bars (bar height + activity bar + 16 dp) and hides the
     * bottom popup. Unlike showFailSnackBar, a host that is not a MainActivity makes it throw.
     */
    internal fun showSuccessSnackBar(text: String) {
        val bottomBarHeight = binding.bottomBar.height + (activity as MainActivity).bottomBarHeight
        val bottomMargin = bottomBarHeight + converter.dpsToPixels(16)
        snackBar.showSnackBar(SnackBarType.SUCCESSFULLY, bottomMargin, text)
        binding.bottomPopup.visibility = View.GONE
    }

    /**
     * Shows the guest email popup for stock alerts. It turns on edge-to-edge with light status bar
     * icons and pads the content view by the system bars. It also lifts the popup above the
     * keyboard, and shows the popup once the details have loaded. onHiddenChanged later sets the
     * content view's inset listener back to pass-through.
     */
    internal fun subscribeStockGuest(productCode: String) {
        val subscribePopup = PDPStockGuestSubscribePopup(requireContext())

        (activity as? MainActivity)?.setIsOpenPopup(true)
        val window = requireActivity().window
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        insetsController.isAppearanceLightStatusBars = true
        // The content view takes the system-bar padding and consumes the insets, so its children
        // do not pad a second time.
        ViewCompat.setOnApplyWindowInsetsListener(requireActivity().findViewById(android.R.id.content)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            WindowInsetsCompat.CONSUMED
        }

        // Keyboard handling listens on the decor view, separate from the content view listener
        // above, so both stay active.
        setupKeyboardInsetHandling()

        // The keyboard is hidden before the request. On success the popup closes first and the
        // message appears after. Unauthorized errors show nothing.
        subscribePopup.setOnSubscribeButtonListener { email ->
            hideKeyboard()
            pdpViewModel.subscribeToProductForGuest(
                productCode = productCode,
                email = email,
                successCallback = { subscribeResponse ->
                    binding.bottomPopup.hidePopup {
                        subscribeResponse.data.message?.let { message ->
                            if (message.isNotBlank()) {
                                showSuccessSnackBar(message)
                            }
                        }
                    }
                },
                errorCallback = { error ->
                    if (error !is UnauthorizedApiException) {
                        when (error) {
                            is ApiErrorException -> showFailSnackBar(error.errorResponse.message)
                            is NoConnectionException -> (activity as MainActivity).showNoInternetConnectionToast()
                            else -> (activity as MainActivity).showToastWithMessage(requireContext().getString(R.string.common_something_went_wrong))
                        }
                    }
                })
        }

        subscribePopup.setOnCloseButtonClickListener {
            binding.bottomPopup.hidePopup()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            val productDetails = pdpViewModel.getProductDetails()
            if (productDetails is ViewResult.Success) {
                // The popup is full, so the bottom bar is hidden and later restored, only when the
                // bar can show its section for the current size. It is shown on the note path with
                // the navigation bar hidden.
                showBottomPopup(
                    subscribePopup,
                    binding.bottomBar.canShowSection(
                        productDetails.data,
                        pdpViewModel.selectedProductSize
                    ), true
                )
            }
        }
    }

    internal fun trackClickOnViewMoreLink(link: ViewLink) {
        viewLifecycleOwner.lifecycleScope.launch {
            val productDetails = pdpViewModel.getProductDetails()
            if (productDetails is ViewResult.Success) {
                trackingManager.trackEvent(
                    PdpClickOnViewMoreLinkEvent.invoke(link.type),
                    trackingScreenData = pdpViewModel.getScreenData(productDetails.data)
                )
            }
        }
    }

    /**
     * Reports a failed add to cart with the fixed reason text, after the details load.
     */
    internal fun trackUnsuccessfulAddToCart() {
        viewLifecycleOwner.lifecycleScope.launch {
            val productDetails = pdpViewModel.getProductDetails()
            if (productDetails is ViewResult.Success) {
                trackingManager.trackEvent(
                    PdpUnsuccessfulAddToCartEvent("Please select size first"),
                    trackingScreenData = pdpViewModel.getScreenData(productDetails.data)
                )
            }
        }
    }

    /**
     * Calls the end-of-init listeners in the order they were added; the caller clears the list
     * afterwards.
     */
    internal fun triggerOnEndInitUIListeners() {
        onEndInitUIListeners.forEach { listener ->
            listener()
        }
    }

    internal fun triggerOnProductLoadedListeners(productDetails: ViewProductDetails) {
        onProductLoadedListeners.forEach { listener ->
            listener(productDetails)
        }
        // Listeners added here run once for the first load only, because the list is cleared after
        // firing.
        onProductLoadedListeners.clear()
    }

    internal fun triggerOnShowFragmentListeners() {
        onShowFragmentsListeners.forEach {
            it.invoke()
        }
    }

    fun isFullScreenVideoIsOpen(): Boolean {
        return fullScreenVideoIsOpen
    }

    /**
     * Reports back-handling only while a video is in full screen; goBack itself does nothing.
     */
    override fun canGoBack(): Boolean {
        return fullScreenVideoIsOpen
    }

    /**
     * Before the first load the callback is stored, replacing any earlier one, so only the latest
     * caller gets the title. After the first load the title comes from the current details.
     */
    override fun getCurrentTitle(callback: (String) -> Unit) {
        if (isFirstLoading) {
            // The title is delivered once the first product load has finished
            onFirstLoadingCallback = { callback(it.product.name) }
            return
        }

        viewLifecycleOwner.lifecycleScope.launch {
            val lastResult = pdpViewModel.getProductDetails()
            if (lastResult is ViewResult.Success) {
                callback.invoke(lastResult.data.product.name)
            }
        }
    }

    override fun getCurrentPath(callback: (String) -> Unit) {
        callback.invoke(startPath.orEmpty())
    }

    override fun getInitPath(): String {
        return ""
    }

    override fun getName(): String {
        return TAB_TYPE
    }

    override val pageType: String
        get() = PAGE_TYPE

    override fun goBack() {
    }

    /**
     * Leaves full screen only when a video gallery item is showing: the video fragment is told
     * first, then the page layout is restored.
     */
    fun exitFullScreenVideo() {
        if (fullScreenVideoIsOpen) {
            val currentPDP = currentPDPLayout
            if (currentPDP is PDPGallerySupport) {
                val currentGalleryFragment = currentPDP.getCurrentGalleryFragment()
                if (currentGalleryFragment is VideoGalleryItemFragment) {
                    currentGalleryFragment.onExitFullScreen()
                    exitFullScreen(currentGalleryFragment)
                }
            }
        }
    }

    /**
     * Clears the content's bottom padding and slides the bar down by its own height; a 180 px bar
     * ends at translationY 180. The listener removes itself when the animation ends, so later
     * animations do not call the callback again.
     */
    fun hideBottomBar(duration: Long = 300L, hideButtonZendesk: Boolean = false, endAnimationCallback: (() -> Unit)? = null) {
        binding.content.setPadding(0, 0, 0, 0)
        val bottomBar = binding.bottomBar

        if (hideButtonZendesk) {
            binding.zendeskButton.hide()
        }

        bottomBar.clearAnimation()
        bottomBar.animate()
            .translationY(bottomBar.height.toFloat())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    bottomBar.animate().setListener(null)
                    endAnimationCallback?.invoke()
                }
            })
            .setDuration(duration)
    }

    /**
     * Hides the keyboard for this fragment's window and clears focus; nothing happens without a
     * view.
     */
    fun hideKeyboard() {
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
        viewLifecycleOwner.lifecycleScope.launch {
            val lastResult = pdpViewModel.getProductDetails()
            if (lastResult is ViewResult.Success) {
                val trackEvent = PdpClickOnColorSwatchEvent()
                trackingManager.trackEvent(trackEvent, trackingScreenData = pdpViewModel.getScreenData(lastResult.data))
            }
        }

        val params = mutableMapOf<String, Any>()

        pdpViewModel.lastVisitedProductListing?.let {
            params["LAST_VISITED_PRODUCT_LISTING"] = it
        }

        val transition = item.imageView

        pdpViewModel.selectedProductSize?.let {
            params["selected_size"] = it
        }

        if (transition != null) {
            params["TRANSITION_IMAGE_URL"] = color.smallImageUrl
            params["TRANSITION_IMAGE"] = transition.drawable

            router.openPath(
                OpenPathConfig(
                    path = RouterHelper.createUrlFromPrefixUrl(
                        getString(R.string.prefix_product),
                        "product-detail/" + PDPHelper.getPDPUrlKey(color.url)
                    ),
                    params = params,
                    withTransition = true,
                    sharedElement = transition,
                    viewTransitionName = requireContext().getString(R.string.transition_product_image),
                )
            )
        } else {
            router.openPath(
                OpenPathConfig(
                    path = RouterHelper.createUrlFromPrefixUrl(
                        getString(R.string.prefix_product),
                        "product-detail/" + PDPHelper.getPDPUrlKey(color.url)
                    ),
                    params = params,
                )
            )
        }

        // Kept so the swatch image is reloaded when this page is shown again.
        transitionColorSwatchItem = item
    }

    /**
     * Returns the stored flag and resets it to true, so a single false answer is given per
     * suppression.
     */
    override fun needInitBanners(): Boolean {
        val result = needInitBanners
        needInitBanners = true
        return result
    }

    override fun needShowBanners(): Boolean {
        return true
    }

    override fun needForceHide(): Boolean {
        return true
    }

    override fun needShowBottomBar(): Boolean {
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

    /**
     * Passes the configuration change to the layout and keeps the navigation bar hidden during
     * full-screen video. An open free-product popup is moved into the pane matching the new
     * orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        if (fullScreenVideoIsOpen) {
            hideNavigationBar()
        }

        (currentPDPLayout as? PDPHolderStateChangedSupport)?.onHolderConfigurationChanged(newConfig)

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape a background tap hides the keyboard and the popup and turns off the
            // background's clickability.
            binding.bottomPopup.binding.background.setOnClickListener { v ->
                hideKeyboard()
                binding.bottomPopup.hidePopup()
                v.isClickable = false
            }

            binding.bottomPopup.binding.contentContainerRight.visibility = View.VISIBLE
            // The compose view is detached from its old container first; adding a view that still
            // has a parent throws.
            view?.findViewById<ViewGroup?>(R.id.content_container)?.removeView(composeView)
            if (composeView != null) {
                binding.bottomPopup.showPopupWithContentTablet(
                    composeView!!,
                    true
                ) { resetAddToCartAndBindBackground(this) }
            }
        }

        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.bottomPopup.binding.contentContainerRight.visibility = View.GONE
            binding.bottomPopup.binding.contentContainer.visibility = View.VISIBLE
            view?.findViewById<ViewGroup?>(R.id.content_container)?.removeView(composeView)
            if (composeView != null) {
                binding.bottomPopup.showPopupWithContent(
                    composeView!!,
                    true
                ) { resetAddToCartAndBindBackgroundAlt(this) }
            }
        }
    }

    fun onGalleryEnterFullScreen() {
        val activity = requireActivity()
        if (activity is MainActivity) {
            fullScreenVideoIsOpen = true
            activity.runOnUiThread {
                activity.setIsOpenPopup(true)
                hideNavigationBar()
            }
        }
    }

    fun onGalleryExitFullScreen(videoFragment: VideoGalleryItemFragment) {
        exitFullScreen(videoFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedElementEnterTransition = TransitionInflater.from(requireContext()).inflateTransition(
            R.transition.image_shared_element_transition
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.product_details_page, container, false)
    }

    /**
     * Empties the stored listing's items and clears the delivery table when the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()

        pdpViewModel.apply {
            lastVisitedProductListing?.items = emptyArray()
            lastVisitedProductListing
            clearDeliveryTable()
        }
    }

    /**
     * On hide, it resets the popup flag, window decor and status bar appearance, and sets the
     * content view's inset listener back to pass-through. It also drops the transition URL so a
     * later init uses the spinner, and stops refresh, the snackbar and the keyboard. On show, it
     * reloads the tiles that started transitions and restores the UI after zoom.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            (activity as? MainActivity)?.setIsOpenPopup(false)

            requireActivity().window.setWindowDecorFits(false)
            val window = requireActivity().window
            // The controller picks its implementation by the running API level.
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
            ViewCompat.setOnApplyWindowInsetsListener(
                requireActivity().findViewById<View>(android.R.id.content)
            ) { _, insets -> insets }

            removeParamByName("TRANSITION_IMAGE_URL")

            binding.swipeRefreshLayout.isRefreshing = false
            snackBar.dismiss()
            hideKeyboard()
        } else {
            transitionColorSwatchItem?.run {
                transitionColorSwatchItem?.reloadImage()
                transitionColorSwatchItem = null
            }
            transitionPLPItem?.run {
                transitionPLPItem?.reloadImage()
                transitionPLPItem = null
            }
            transitionMatchingItem?.run {
                transitionMatchingItem?.reloadImage()
                transitionMatchingItem = null
            }
            if (zoomViewWasOpened) {
                zoomViewWasOpened = false
                binding.zendeskButton.show(0L)
                showOrHideBottomBar(0L)
            }
        }
        // currentPDPLayout may be null here, in which case the type check fails and nothing is
        // called.
        currentPDPLayout.run {
            if (this is PDPHolderStateChangedSupport)
                this.onHolderHiddenChanged(hidden)
        }
        if (!hidden) {
            // A pending tracking fires with the cached details. Otherwise the flag is re-armed so
            // the next show is tracked.
            if (needTrackOpenPDP) {
                viewLifecycleOwner.lifecycleScope.launch {
                    (pdpViewModel.getProductDetails(false, false) as? ViewResult.Success<*>)
                        ?.run { pdpViewModel.trackOpenPDP(data as ViewProductDetails, true, true) }
                }
            } else
                needTrackOpenPDP = true
            // Show listeners run once and are then cleared.
            triggerOnShowFragmentListeners()
            removeShowFragmentListeners()
        }
    }

    /**
     * The listing is saved as JSON so that onViewCreated can restore it when no listing param is
     * passed.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        pdpViewModel.lastVisitedProductListing?.run {
            outState.putString(
                "LAST_VISITED_PRODUCT_LISTING",
                JsonHelper.toJson(this)
            )
        }
        super.onSaveInstanceState(outState)
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = ProductDetailsPageBinding.bind(view)
        val fragmentActivity = activity
        if (fragmentActivity is MainActivity) {
            binding.zendeskButton.run {
                initButton(this@ProductDetailFragment.zendeskManager)
                setOnClickListener {
                    openLiveChatAndShowZendesk(fragmentActivity, this@ProductDetailFragment, it)
                }
                this@ProductDetailFragment.collectOnLifecycle(zendeskManager.unreadMessageCountFlow) { newUnreadCount ->
                    binding.zendeskButton.onUnreadMessageCountChange(newUnreadCount)
                }
            }
        }

        collectOnLifecycle(wishlistManager.wishlistFLow) {
            onNewWishlistLoadedCallback(it)
        }

        // The enter transition waits until the transition image is ready; Glide's callbacks below
        // resume it.
        if (getParam("TRANSITION_IMAGE_URL") != null && getParam("TRANSITION_IMAGE") != null)
            postponeEnterTransition()

        val productUrl = PDPHelper.getPDPUrlKey(startPath.orEmpty())
        snackBar = SnackBar(
            binding,
            requireContext()
        ).apply {
            setSnackBarListener(ProductDetailSnackBarListener(fragmentActivity, this@ProductDetailFragment))
        }

        // A preloaded model arrives as a JSON string and is parsed into network details before
        // initUI runs.
        val preloadModel = getParam("PRELOAD_MODEL")
        pdpViewModel.setProductUrl(productUrl)
        pdpViewModel.appPrefix = getString(R.string.APP_HTTPS)

        if (preloadModel != null && preloadModel is String) {
            pdpViewModel.setPreloadedProductDetails(JsonHelper.fromJson(preloadModel, NetworkProductDetails::class.java))
        }

        // A listing passed as a param takes precedence over one restored from saved state.
        val lastVisitedProductListing = getParam("LAST_VISITED_PRODUCT_LISTING")
        if (lastVisitedProductListing != null) {
            pdpViewModel.setSavedLastVisitedProductListing(lastVisitedProductListing as LastVisitedProductListing)
        } else {
            savedInstanceState?.getString("LAST_VISITED_PRODUCT_LISTING", null)?.run {
                pdpViewModel.setSavedLastVisitedProductListing(
                    JsonHelper.fromJson(this, LastVisitedProductListing::class.java)
                )
            }
        }

        pdpViewModel.setOnIsAddedToWishlistStatusChangedListener {
            onWishlistStateChanged(this, it)
        }

        // Pull to refresh invalidates the model unless the layout asks to hide refreshing, in
        // which case the indicator is just stopped.
        binding.swipeRefreshLayout.setOnRefreshListener {
            if (!currentPDPLayout.run {
                    this is RetailerPDPRenderer &&
                            (this as RetailerPDPRenderer).isNeedHideRefreshLayout()
                }) {
                pdpViewModel.invalidateModel()
            } else {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }

        val transitionImage = getParam("TRANSITION_IMAGE_URL") as String?
        val drawable = getParam("TRANSITION_IMAGE") as Drawable?
        val isFullCellImage = getParam("isFullCellImage") as? Boolean ?: false
        if (transitionImage != null && drawable != null) {
            with(binding.transitionImage) {
                visibility = View.VISIBLE
                // Full screen width with a 4:5 aspect ratio
                with(this@ProductDetailFragment.resources.displayMetrics.widthPixels.let { Pair(it, it * 5 / 4) }) {
                    // With a 1080 px wide screen, first is 1080 and second is 1080 * 5 / 4 = 1350.
                    // Integer division drops the remainder, so 1081 gives 1351.
                    updateLayoutParams {
                        width = first
                        height = second
                    }
                }
            }
            val requestBuilder = Glide
                .with(this)
                .load(transitionImage)
                .placeholder(R.drawable.background_gray)
            if (isFullCellImage)
                requestBuilder.centerCrop()
            requestBuilder.dontAnimate()
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The postponed transition is started on both success and failure, so the
                        // page does not stay postponed. Returning false lets Glide place the image
                        // or error placeholder itself.
                        startPostponedEnterTransition()
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        startPostponedEnterTransition()
                        return false
                    }
                })
                .into(binding.transitionImage)
        } else if (!isShownPlaceholder())
            showPlaceholder()

        // Runs after the view model has the URL, preload and listing set, so the first load uses
        // them.
        initUI()

        collectOnLifecycle(pdpViewModel.selectSizeFlow) {
            setProductSize(it)
        }

        // The default background tap re-evaluates the bottom bar with no animation. Popup methods
        // replace this listener later.
        binding.bottomPopup.binding.background.setOnClickListener {
            showOrHideBottomBar(0L)
        }

        // Promotion updates show the free-product popup in info mode, without continuing to the
        // add-to-bag popup.
        collectOnLifecycle(pdpViewModel.promotionFlow) {
            binding.loaderSpinner.hide()
            hideNavigationBar()
            createAndShowBottomBar(view, it, false)
        }

        // Follows requestCheckoutFreeProductPopupDetails. Errors fall back to the plain
        // add-to-cart popup. On success it first tries with the latest outfit pairs; an empty
        // replay cache makes first() throw, and the popup is then shown without pairs.
        collectOnLifecycle(pdpViewModel.promotionCheckoutFlow) {
            when (it) {
                is UiState.Error -> {
                    binding.loaderSpinner.hide()
                    openAddToCartPopup(null)
                }
                UiState.Loading -> {
                    binding.loaderSpinner.show()
                }
                is UiState.Success -> {
                    binding.loaderSpinner.hide()
                    hideNavigationBar()
                    val promotion = it.data as ViewPromotion
                    runCatching {
                        createAndShowBottomBar(view, promotion, true, pdpViewModel.outfitProducts.replayCache.first())
                    }.exceptionOrNull()?.run { createAndShowBottomBar(view, promotion, true) }
                }
            }
        }
    }

    /**
     * Null params are ignored. "NEW_PDP_URL" switches the page to another product and rebuilds it.
     * "IS_SIZE_NOT_CHOSEN" comes back from the size picker and resumes add to cart.
     */
    override fun openPath(path: String, params: Map<String, Any>?) {
        if (params == null) return
        if (params.keys.contains("NEW_PDP_URL")) {
            val newPdpUrl = params["NEW_PDP_URL"] as String
            startPath = newPdpUrl
            pdpViewModel.setProductUrl(newPdpUrl)
            pdpViewModel.invalidateModel()
            pdpViewModel.lastVisitedProductListing?.run {
                pdpViewModel.setSavedLastVisitedProductListing(this)
            }
            initUI()
        }
        // Add to cart runs now only when init has finished and the fragment is visible. Otherwise
        // it waits for the next show, or for init to end when already visible. It then uses the
        // size chosen on the size screen, or opens the popup with no size if none was chosen.
        if (params.keys.contains("IS_SIZE_NOT_CHOSEN")) {
            if (!isInitingUI && !isHidden) {
                onAddProductToCart()
            } else {
                if (isHidden) {
                    addOnShowFragmentListener {
                        pdpViewModel.selectedProductSize?.let {
                            setProductSize(it)
                            onAddProductToCart()
                        } ?: let {
                            openAddToCartPopup(null)
                        }
                    }
                } else {
                    addOnEndInitUIListener {
                        pdpViewModel.selectedProductSize?.let {
                            setProductSize(it)
                            onAddProductToCart()
                        } ?: let {
                            openAddToCartPopup(null)
                        }
                    }
                }
            }
        }
    }

    /**
     * Shares the product URL unless the zoom screen is open or the host is not a MainActivity.
     */
    fun openShareView(productUrl: String) {
        val currentActivity = activity
        if (currentActivity is MainActivity && !isZoomViewOpen) {
            currentActivity.runOnUiThread { shareText(this, productUrl) }
        }
    }

    /**
     * Opens full-screen zoom for the tapped image, once, on the UI thread; repeat taps are ignored
     * while zoom is open.
     */
    fun openZoomView(
        imageView: ImageView,
        image: GalleryImage
    ) {
        val currentActivity = requireActivity()
        if (currentActivity is MainActivity && !isZoomViewOpen) {
            currentActivity.runOnUiThread {
                openZoomViewFullScreen(this, currentActivity, image, imageView)
            }
        }
    }

    /**
     * Sold-out sizes are ignored. During a pending init or update the size is stored for
     * setupProductDetailsUI. Otherwise, with a view, the size is posted and the bottom bar
     * re-initialised with it, provided the coroutine and view are still alive.
     */
    fun setProductSize(productSize: ViewProductSize) {
        if (pdpViewModel.isSizeSold(productSize)) return
        else if (needInitUI || needUpdateUIConfig != null) setSelectedSizeAfterInitUI = productSize
        else if (isAdded && view != null) viewLifecycleOwner.lifecycleScope.launch {
            if (!isActive || view == null) return@launch

            val result = pdpViewModel.getProductDetails()
            if (result is ViewResult.Success) {
                pdpViewModel.postValidProductSize(productSize).run {
                    binding.bottomBar.init(result.data, this)
                }
            }
        }
    }

    /**
     * Listens on the decor view and lifts the bottom popup above the keyboard through
     * applyKeyboardInsets.
     */
    fun setupKeyboardInsetHandling() {
        ViewCompat.setOnApplyWindowInsetsListener(
            requireActivity().window.decorView,
        ) { view, insets -> applyKeyboardInsets(binding.bottomPopup, view, insets) }
    }

    /**
     * Reloads the page, keeping the cached model once if saveDataOnUpdateUI is set. An environment
     * change keeps the last visited listing by saving it first. onDoneCallback is not called here.
     */
    override fun updateUI(
        updateUIConfig: UpdateUIConfig,
        onDoneCallback: (() -> Unit)?
    ) {
        if (saveDataOnUpdateUI) saveDataOnUpdateUI = false
        else pdpViewModel.invalidateModel()

        if (updateUIConfig.policy == UpdateUIPolicy.CHANGE_ENVIRONMENT) pdpViewModel
            .lastVisitedProductListing
            ?.let { pdpViewModel.savedLastVisitedProductListing = it }

        initUI()
    }
}

/**
 * Key under which openSelectSizeFragment passes this fragment's tag to the size picker.
 */
private const val FRAGMENT_TAG = "FRAGMENT_TAG"

package com.calrozo.app.pdp.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.calrozo.app.cart.CartManager
import com.calrozo.app.cart.domain.model.CartData
import com.calrozo.app.core.data.api.ApiManager
import com.calrozo.app.core.ui.util.SnackBar
import com.calrozo.app.core.util.ApiErrorHandler
import com.calrozo.app.core.util.AppConfig
import com.calrozo.app.core.util.Converter
import com.calrozo.app.core.util.ErrorHandler
import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.core.util.storage.ContextStorage
import com.calrozo.app.customer.CustomerManager
import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.databinding.ProductDetailsPageBinding
import com.calrozo.app.pdp.PDPViewModel
import com.calrozo.app.pdp.data.api.PDPApiService
import com.calrozo.app.pdp.ui.model.ViewProduct
import com.calrozo.app.pdp.ui.model.ViewProductDetails
import com.calrozo.app.pdp.ui.model.ViewProductSize
import com.calrozo.app.pdp.ui.part.block.MatchingItem
import com.calrozo.app.pdp.ui.part.block.PDPColorSwatchItem
import com.calrozo.app.pdp.ui.part.type.BasePDP
import com.calrozo.app.pdp.ui.part.type.PDPPersonalisedSupport
import com.calrozo.app.plp.ui.part.PLPItem
import com.calrozo.app.resources.ResourceManager
import com.calrozo.app.router.RedirectHandler
import com.calrozo.app.router.fragment.BaseRoutableFragment
import com.calrozo.app.router.fragment.TabRouterFragmentStaticInterface
import com.calrozo.app.router.tab.NavigationTab
import com.calrozo.app.tracking.PdpClickOnAddToCartEvent
import com.calrozo.app.tracking.TrackingManager
import com.calrozo.app.wishlist.WishlistManager
import com.calrozo.app.wishlist.domain.model.WishlistItems
import com.calrozo.app.zendesk.ZendeskManager
import dagger.hilt.android.AndroidEntryPoint
import hc.d_2
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProductDetailFragment : BaseRoutableFragment() {

    @Inject lateinit var apiErrorHandler: ApiErrorHandler
    @Inject lateinit var apiManager: ApiManager
    lateinit var binding: ProductDetailsPageBinding
    @Inject lateinit var cartManager: CartManager
    private var composeView: ComposeView? = null
    @Inject lateinit var config: AppConfig
    @Inject lateinit var contextStorage: ContextStorage
    @Inject lateinit var converter: Converter
    private var currentPDPLayout: BasePDP? = null
    @Inject lateinit var customerManager: CustomerManager
    @Inject lateinit var errorHandler: ErrorHandler
    private var fullScreenVideoIsOpen = false
    private var isAddingToCartInProgress = false
    private var isInitingUI = false
    private var isMatchingItemsViewEventTracked = false
    private var isZoomViewOpen = false
    private var onFirstLoadingCallback: ((ViewProductDetails) -> Unit)? = null
    @Inject lateinit var pdpApiService: PDPApiService
    private var placeholderView: View? = null
    @Inject lateinit var redirectHandler: RedirectHandler
    @Inject lateinit var resourceManager: ResourceManager
    private var saveDataOnUpdateUI = false
    private var setSelectedSizeAfterInitUI: ViewProductSize? = null
    @Inject lateinit var snackBar: SnackBar
    private var trackedSimilarProductPanel = false
    @Inject lateinit var trackingManager: TrackingManager
    private var transitionColorSwatchItem: PDPColorSwatchItem? = null
    private var transitionMatchingItem: MatchingItem? = null
    private var transitionPLPItem: PLPItem? = null
    @Inject lateinit var wishlistManager: WishlistManager
    private var wishlistRequestInProgressCount = 0
    @Inject lateinit var zendeskManager: ZendeskManager
    private var zoomViewWasOpened = false
    private val pdpViewModel: PDPViewModel by viewModels()
    private var needInitBanners = true
    private var onEndInitUIListeners = mutableListOf<() -> Unit>()
    private var onShowFragmentsListeners = mutableListOf<() -> Unit>()
    private var lastStateBottomBar = true

    private var onProductLoadedListeners = mutableListOf<(productDetails: ViewProductDetails) -> Unit>()
    private var needTrackOpenPDP = true
    private var isFirstLoading = true

    private val onNewWishlistLoadedCallback = { wishlistItems: WishlistItems -> updateWishlistButtonState() }
    private val trackedRelatedProductsPanelsCode = mutableListOf<String>()

    companion object : TabRouterFragmentStaticInterface {
        const val SAVED_INSTANCE_LAST_VISITED_PRODUCT_LISTING = "LAST_VISITED_PRODUCT_LISTING"

        override fun getName(): String {
            return "PDP"
        }

        override fun newInstance(tab: NavigationTab, startPath: String?, params: Map<String, Any>?)
                : BaseRoutableFragment {
            val instance: BaseRoutableFragment = ProductDetailFragment()

            // Tab, params and start path are assigned directly on the new instance rather than
            // passed through an arguments bundle.
            instance.navigationTab = tab
            instance.params = params
            instance.startPath = startPath

            return instance
        }

        override fun isHomeWebView(): Boolean {
            return false
        }

        override fun isWebViewFragment(): Boolean {
            return false
        }
    }

    private fun showBottomBar(
        productDetails: ViewProductDetails,
        customer: Customer,
        duration: Long = 300L,
        endAnimationCallback: (() -> Unit)? = null
    ) {
        // The bar is initialised with the current size selection and the customer's language
        // before it becomes visible.
        binding.bottomBar.init(productDetails, pdpViewModel.selectedProductSize, customer.environment.language)
        // Swallow clicks so they do not reach the content below the bar
        binding.bottomBar.setOnClickListener { }
        binding.bottomBar.setWishlistButtonState(pdpViewModel.isAddedToWishlist)
        binding.bottomBar.setOnWishlistButtonStateChangeListener { isAdded, size ->
            onWishlistButtonStateChange(productDetails, isAdded, size)
        }
        binding.bottomBar.setOnNotifyWhenArrivesListener {
            showStockSubscribePopup(customer, productDetails)
        }
        binding.bottomBar.setOnAddToCartListener {
            viewLifecycleOwner.lifecycleScope.launch { addProductToCart() }
        }
        binding.bottomBar.clearAnimation()
        binding.bottomBar.isVisible = true
        // The listener removes itself on its first call, so the slide-in starts once, after the
        // bar has been laid out, and not again on every later layout pass.
        binding.bottomBar.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.bottomBar.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Translation 0 returns the bar to its laid-out position. The end callback runs
                // only when this animation finishes; if the animation is cancelled first, the
                // callback is skipped.
                binding.bottomBar.animate().translationY(0f).setDuration(duration)
                    .withEndAction { endAnimationCallback?.invoke() }
            }
        })
    }

    /**
     * Unlike the private overload, this one does not rebind the bar's data or listeners. It only
     * makes the bar visible and slides it back into place.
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
        // The start callback fires when the slide begins, not when it ends.
        bottomBar.animate().translationY(0f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    startAnimationCallback?.invoke()
                }
            })
            .setDuration(duration)
    }

    private fun addOnEndInitUIListener(listener: () -> Unit) {
        onEndInitUIListeners.add(listener)
    }

    private fun addOnShowFragmentListener(listener: () -> Unit) {
        onShowFragmentsListeners.add(listener)
    }

    private fun addPLPItemToWishlist(product: ViewProduct, plpItem: PLPItem, selectedSize: ViewProductSize? = null) {
        // The counter goes up before the coroutine starts and comes down in finally. It returns to
        // its prior value even if addToWishlist throws or the coroutine is cancelled with the view
        // lifecycle.
        wishlistRequestInProgressCount++
        val code = selectedSize?.code ?: product.code
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // A selected size's code takes precedence over the product code. The item's button
                // is marked as added only after the request succeeds.
                wishlistManager.addToWishlist(code)
                plpItem.setWishlistButtonState(true)
            } finally {
                wishlistRequestInProgressCount--
            }
        }
    }

    private suspend fun addProductToCart() {
        // Exceptions thrown anywhere in this block are logged and not rethrown to the click
        // handler's coroutine.
        runCatching {
            binding.loaderSpinner.show()
            val pdp = currentPDPLayout
            val lastVisitedProductListing = pdpViewModel.lastVisitedProductListing
            // A saved listing is overwritten only by a non-null one, so a missing current listing
            // never clears an earlier saved value.
            if (lastVisitedProductListing != null) {
                pdpViewModel.savedLastVisitedProductListing = lastVisitedProductListing
            }
            when (val result = pdpViewModel.getProductDetails()) {
                is ViewResult.Success -> {
                    val data = result.data
                    pdpViewModel.addProductToCart(
                        { cartData: CartData ->
                            val selectedProductSize = pdpViewModel.selectedProductSize
                            // With no size selected, a successful add produces neither the
                            // free-product popup nor the add-to-cart handling.
                            if (selectedProductSize != null) {
                                // When the cart reports a free-product campaign, the popup details
                                // request takes the place of the regular onAddToCart call.
                                if (cartData.lastAddedFreeProductCampaignCode != null) {
                                    pdpViewModel.requestCheckoutFreeProductPopupDetails(
                                        cartData.lastAddedFreeProductCampaignCode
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
                        (pdp as? PDPPersonalisedSupport)?.viewPersonalisedProductConfig
                    )
                    // The click event is sent whenever product details load successfully,
                    // regardless of which cart callback runs later.
                    trackingManager.trackEvent(
                        PdpClickOnAddToCartEvent(),
                        screenData = pdpViewModel.getScreenData(data)
                    )
                }
                is ViewResult.Failure -> binding.loaderSpinner.hide()
                is ViewResult.Progress -> {}
            }
        }.onFailure { e1 ->
            d_2.a.a("Error add to card: $e1")
        }
    }

    private fun buildUI(productDetails: ViewProductDetails, customer: Customer) {
        val freeProductCampaignCode = productDetails.freeProductCampaignCode
        // The promotion check runs only for products that carry a free-product campaign code.
        if (freeProductCampaignCode != null) {
            pdpViewModel.promotionExists(freeProductCampaignCode)
        }
        pdpViewModel.clearDeliveryTable()
        val activity = activity
        // initUI is posted to the UI thread. It is skipped entirely when the fragment has no
        // activity.
        activity?.runOnUiThread { initUI(activity, productDetails, customer) }
    }

}

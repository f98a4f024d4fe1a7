package com.calrozo.app.pdp.ui

import android.util.Log
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import com.calrozo.app.R
import com.calrozo.app.core.data.api.exception.NoConnectionException
import com.calrozo.app.core.data.api.exception.RedirectException
import com.calrozo.app.core.ui.BaseActivity
import com.calrozo.app.core.util.Result
import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.customer.CustomerManager
import com.calrozo.app.pdp.ui.model.ViewMatchingItem
import com.calrozo.app.pdp.ui.model.ViewProduct
import com.calrozo.app.pdp.ui.model.ViewProductDetails
import com.calrozo.app.pdp.ui.model.ViewProductSize
import com.calrozo.app.pdp.ui.part.block.MatchingItem
import com.calrozo.app.pdp.ui.part.type.BasePDP
import com.calrozo.app.pdp.ui.part.type.PDPOutfitSupport
import com.calrozo.app.pdp.util.PDPHelper
import com.calrozo.app.router.OpenPathConfig
import com.calrozo.app.router.RouterHelper
import com.calrozo.app.tracking.PDPClickMatchingItemEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.Logger

@AndroidEntryPoint
class ProductDetailFragment : BaseUIFragment() {

    @Inject lateinit var customerManager: CustomerManager

    internal var transitionMatchingItem: MatchingItem? = null
    internal var isInitingUI = false
    private var isFirstLoading = false
    private var onFirstLoadingCallback: ((ViewProductDetails) -> Unit)? = null

    private var composeView: ComposeView? = null

    var currentPDPLayout: BasePDP? = null

    internal val trackedRelatedProductsPanelsCode = mutableListOf<String>()
    internal var isMatchingItemsViewEventTracked = false
    var isAddingToCartInProgress: Boolean = false

    private var placeholderView: View? = null

    internal fun hidePopupAndUpdateRecently() {
        // The view and the in-progress flag are reset only after the popup has finished hiding.
        binding.bottomPopup.hidePopup {
            composeView = null
            isAddingToCartInProgress = false
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The result is ignored; the call is made only to refresh the related panels.
            when (pdpViewModel.getRelatedProductPanels(true)) {
                is ViewResult.Failure -> {}
                is ViewResult.Progress -> {}
                is ViewResult.Success -> {}
            }
        }
    }

    private fun initOutfitWhenNeed(productDetails: ViewProductDetails, verticalScrollOffset: Int = 0) {
        val currentLayout = currentPDPLayout ?: return
        if (currentLayout is PDPOutfitSupport) {
            val outfitPosition = currentLayout.getOutfitOnScreenPosition()
            // The outfit is initialised once its top, less the scroll offset, is within 1.5
            // bottom-bar heights. For example, with a 100 px bar, a top of 900 and an offset of
            // 800 gives 100, which is within 150. A top of exactly 0 is skipped, as is the
            // placeholder state.
            if (outfitPosition.first - verticalScrollOffset <= binding.bottomBar.height * 1.5 && !isShownPlaceholder() && outfitPosition.first != 0) {
                currentLayout.initOutfit(productDetails, this, pdpViewModel.getLastVisitedProductListing())
            }
        }
    }

    internal fun initUI() {
        // A hidden fragment does not build its UI now; it records that init is pending and
        // returns, leaving the isInitingUI flag untouched.
        if (this.isHidden) {
            setNeedInitUI(true)
            return
        }

        val activity = requireActivity()
        isInitingUI = true

        // The spinner is skipped when a placeholder is shown or when the screen was opened with a
        // shared-element image, which onClickMatchingItem passes as TRANSITION_IMAGE_URL.
        if (!isShownPlaceholder() && getParam("TRANSITION_IMAGE_URL") == null) {
            binding.loaderSpinner.show()
        }

        // Tracking state is reset so related-product panels and the matching-items view event are
        // tracked again for the product being loaded.
        trackedRelatedProductsPanelsCode.clear()

        startPath?.let {
            pdpViewModel.setProductUrl(it)
        }
        isMatchingItemsViewEventTracked = false

        viewLifecycleOwner.lifecycleScope.launch {
            val productDetails = when(val result = pdpViewModel.getProductDetails(needAddManuallyTracking = false)) {
                is ViewResult.Failure -> {
                    // Every failure branch falls through to hide the spinner and stop the swipe
                    // refresh before leaving the coroutine.
                    if (result.e is RedirectException) {
                        if (activity is BaseActivity) {
                            activity.showLoaderDialog()
                        }
                        redirectHandler.handle(result.e, ProcessNewPathCallback(activity, this@ProductDetailFragment))
                    } else if (activity is BaseActivity) {
                        when (result.e) {
                            is NoConnectionException -> {
                                activity.showNoInternetConnectionToast()
                                router.showErrorFragment(startPath ?: "", navigationTab = navigationTab)
                            }
                            else -> {
                                Log.d("MESSAGE::: ", result.e.toString())
                                activity.showSomethingWentWrongToast()
                            }
                        }
                    }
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

            // The first-load callback fires at most once; it is cleared after use so later reloads
            // do not invoke it.
            if (isFirstLoading) {
                isFirstLoading = false
                onFirstLoadingCallback?.invoke(productDetails)
                onFirstLoadingCallback = null
            }

            when (val customerResult = customerManager.getCustomer()) {
                is Result.Success -> {
                    triggerOnProductLoadedListeners(productDetails)
                    buildUI(productDetails, customerResult.data)
                    binding.swipeRefreshLayout.isRefreshing = false
                    // When a placeholder was shown the spinner was never started, so only the
                    // placeholder needs hiding.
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

            // The size passed by onClickMatchingItem is consumed once and removed, so a later
            // initUI does not apply it again.
            getParam("selected_size")?.let {
                productSize = it as ViewProductSize
                removeParamByName("selected_size")
            }
        }
    }

    private fun isShownPlaceholder(): Boolean {
        return placeholderView != null
    }

    private fun onAddProductToCart() {
        hideNavigationBar()
        runCatching {
            viewLifecycleOwner.lifecycleScope.launch {
                onAddProductToCartSelectSize(this, this@ProductDetailFragment)
            }
        }.onFailure { e ->
            Logger.log("Error add to card: $e")
        }
    }

    internal fun onAddToCart(listPairs: List<Pair<ViewProduct, ViewProductSize>>?, isOutfit: Boolean = false, error: Throwable?) {
        binding.loaderSpinner.hide()
        // The flag is cleared before dispatching, so a new add to cart is allowed after any
        // outcome, including an error.
        isAddingToCartInProgress = false
        if (error != null) {
            handleError(error)
        } else if (listPairs != null) {
            showAddToCartPopup(listPairs, isOutfit)
        } else {
            handleUnexpectedError()
        }
    }

    internal fun onClickMatchingItem(productDetails: ViewProductDetails, product: ViewMatchingItem, matchingItem: MatchingItem) {
        pdpViewModel.clearDeliveryTable()
        pdpViewModel.getLastVisitedProductListing()?.let { pdpViewModel.setSavedLastVisitedProductListing(it) }

        transitionMatchingItem = matchingItem

        val imageview = matchingItem.getImageView()

        trackingManager.trackEvent(PDPClickMatchingItemEvent(product.code), screenData = pdpViewModel.getScreenData(productDetails))
        pdpViewModel.getLastVisitedProductListing()?.let { it.items = arrayOf() }
        pdpViewModel.trackOpenPDP(productDetails, false, false)

        val params = mutableMapOf<String, Any>()
        // The current size is forwarded so the next product screen can preselect it.
        pdpViewModel.getSelectedProductSize()?.let { params["selected_size"] = it }

        // A shared-element transition needs the item's image view; without one the product opens
        // with a plain navigation.
        if (imageview != null) {
            params["TRANSITION_IMAGE_URL"] = product.smallImageUrl
            params["TRANSITION_IMAGE"] = imageview.drawable
            params["isFullCellImage"] = productDetails.toProductDetails().product.isFullCellImage
            router.openPath(
                OpenPathConfig(
                    path = RouterHelper.createUrlFromPrefixUrl(getString(R.string.url_compose_product_detail_screen), "product-detail/${PDPHelper.getPDPUrlKey(product.urlString)}"),
                    openParams = params,
                    isSharedElementTransition = true,
                    sharedElementView = imageview,
                    sharedElementName = requireContext().getString(R.string.transition_name_product_image),
                    isMovePresentPanelToTop = true,
                    enterAnimation = -1,
                )
            )
        } else {
            pdpViewModel.clearDeliveryTable()
            router.openPath(
                OpenPathConfig(
                    path = RouterHelper.createUrlFromPrefixUrl(getString(R.string.url_compose_product_detail_screen), "product-detail/${PDPHelper.getPDPUrlKey(product.urlString)}"),
                    openParams = params,
                    isMovePresentPanelToTop = true,
                )
            )
        }
    }
}

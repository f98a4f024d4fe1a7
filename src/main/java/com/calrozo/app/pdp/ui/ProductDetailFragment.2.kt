package com.calrozo.app.pdp.ui

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.calrozo.app.R
import com.calrozo.app.core.data.api.exception.ApiErrorException
import com.calrozo.app.core.data.api.exception.NoConnectionException
import com.calrozo.app.core.ui.BaseActivity
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.core.ui.SelectSizeDialogFragment
import com.calrozo.app.core.util.ScreenHelper
import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.pdp.PDPViewModel
import com.calrozo.app.pdp.ui.gallery.TransitionImage
import com.calrozo.app.pdp.ui.gallery.VideoGalleryItemFragment
import com.calrozo.app.pdp.ui.listener.SelectSizeListener
import com.calrozo.app.pdp.ui.model.ViewProduct
import com.calrozo.app.pdp.ui.model.ViewProductDetails
import com.calrozo.app.pdp.ui.model.ViewProductSize
import com.calrozo.app.pdp.ui.model.ViewPromotion
import com.calrozo.app.pdp.ui.part.block.RelatedProductsPanels
import com.calrozo.app.pdp.ui.part.block.TabletFreeProductPopup
import com.calrozo.app.pdp.ui.part.type.AnotherChannelPDP
import com.calrozo.app.pdp.ui.part.type.BasePDP
import com.calrozo.app.pdp.ui.part.type.BasePDPLayout
import com.calrozo.app.pdp.ui.part.type.PDPMatchingItemsSupport
import com.calrozo.app.pdp.ui.part.type.RestrictedCountryPDPLayout
import com.calrozo.app.pdp.util.PDPHelper
import com.calrozo.app.router.fragment.BaseRoutableFragment
import com.calrozo.app.router.fragment.TabRouterFragmentStaticInterface
import com.calrozo.app.router.tab.NavigationTab
import com.calrozo.app.tracking.PDPViewMatchingItemsEvent
import com.calrozo.app.tracking.PanelViewEvent
import dagger.hilt.android.AndroidEntryPoint
import helper.ContextHelper
import kotlin.Pair

@AndroidEntryPoint
class ProductDetailFragment : BaseRoutableFragment() {

    companion object : TabRouterFragmentStaticInterface {
        override val isWebViewFragment = false
        override val isHomeWebView = false
        override val name = "PDP"
        override fun newInstance(tab: NavigationTab, startPath: String?, params: Map<String, Any?>?): BaseRoutableFragment =
            ProductDetailFragment().apply {
                this.navigationTab = tab
                this.params = params
                this.startPath = startPath
            }
    }

    private val pdpViewModel: PDPViewModel by viewModels()

    private var trackedSimilarProductPanel = false
    private val trackedRelatedProductsPanelsCode = mutableListOf<String>()

    var currentPDPLayout: BasePDP? = null

    private var isInitingUI = false
    private var isMatchingItemsViewEventTracked: Boolean = false

    private var setSelectedSizeAfterInitUI: ViewProductSize? = null

    private var placeholderView: View? = null

    private var composeView: ComposeView? = null

    var isAddingToCartInProgress: Boolean = false
    private var fullScreenVideoIsOpen: Boolean = false
    var wishlistRequestInProgressCount = 0

    internal fun errorCallBack(it: Throwable) {
        // Every failed wishlist request lowers the count. No-connection errors get their own
        // toast; everything else gets the generic one.
        wishlistRequestInProgressCount--
        if (it is NoConnectionException) {
            (activity as? BaseActivity)?.showNoInternetConnectionToast()
        } else {
            (activity as? BaseActivity)?.showSomethingWentWrongToast()
        }
    }

    private fun setupProductDetailsUI(activity: FragmentActivity?, details: ViewProductDetails, customer: Customer) {
        if (activity is MainActivity) {
            val transitionImage = getTransitionImage()
            binding.mainContainer.setOnLongScrollEventListener { isScrollingDown ->
                if (isScrollingDown) activity.hideBottomNavigation(true, true) else showBottomNavigation()
            }
            // The hit rect is taken once here and reused by every scroll event.
            // getLocalVisibleRect below also writes into this same rect.
            val rect = Rect()
            binding.mainContainer.getHitRect(rect)
            binding.mainContainer.setOnScrollChangeListener { view, _, scrollY, _, _ ->
                // the zendesk button is hidden once the end of the page is reached
                if (binding.mainContainer.getChildAt(0).bottom - (binding.mainContainer.height + scrollY) == 0) {
                    binding.zendeskButton.hide()
                }
                initOutfitWhenNeed(details, scrollY)
                val currentLayout = currentPDPLayout
                if (currentLayout is BasePDPLayout) {
                    // recommendation panels are tracked once, when they become visible
                    for (block in currentLayout.binding.relatedProductsPanels.getVisibleRelatedProductsPanels(rect)) {
                        val relatedProductsCollection = block.relatedProductsCollection
                        if (!trackedRelatedProductsPanelsCode.contains(relatedProductsCollection.code) &&
                            relatedProductsCollection.type == RelatedProductsPanels.RelatedProductsPanelsType.RECOMMEND.typeName
                        ) {
                            // Recording the code before tracking keeps each panel to one event for
                            // the life of this fragment, even as it scrolls in and out of view.
                            trackedRelatedProductsPanelsCode.add(relatedProductsCollection.code)
                            trackingManager.trackEvent(
                                event = PanelViewEvent(relatedProductsCollection),
                                screenData = pdpViewModel.getScreenData(details)
                            )
                        }
                    }
                    val similarProductCollection = details.similarProductCollection
                    if (!trackedSimilarProductPanel && similarProductCollection != null &&
                        similarProductCollection.type == RelatedProductsPanels.RelatedProductsPanelsType.RECOMMEND.typeName &&
                        currentLayout.binding.similarProductPanel.getLocalVisibleRect(rect)
                    ) {
                        // Set so the similar products panel is reported at most once.
                        trackedSimilarProductPanel = true
                        trackingManager.trackEvent(
                            event = PanelViewEvent(similarProductCollection.toViewRelatedProductCollection()),
                            screenData = pdpViewModel.getScreenData(details)
                        )
                    }
                }
                if (currentLayout is PDPMatchingItemsSupport) {
                    val matchingItemsView = currentLayout.matchingItemsView
                    val location = IntArray(2)
                    matchingItemsView.getLocationOnScreen(location)
                    // This is the y of the view's top on screen. Example: with scrollY 400 and
                    // container height 1800, a view at y 600 with height 500 gives 600 >= 400 and
                    // 1100 <= 2200, so the event fires.
                    val matchingItemsViewY = location[1]
                    // tracked once the whole matching items view is on screen
                    if (matchingItemsViewY >= scrollY &&
                        matchingItemsView.height + matchingItemsViewY <= view.height + scrollY &&
                        !isMatchingItemsViewEventTracked
                    ) {
                        isMatchingItemsViewEventTracked = true
                        trackingManager.trackEvent(
                            event = PDPViewMatchingItemsEvent(details.product.code),
                            screenData = pdpViewModel.getScreenData(details)
                        )
                    }
                }
            }
            val layout: LinearLayout
            val pdp: BasePDP
            // Another-channel is checked first and wins over the restricted flags. A restricted or
            // exclusive-disallowed product falls through to RestrictedCountryPDPLayout.
            if (details.isAnotherChannel) {
                val anotherChannelPDP = AnotherChannelPDP(requireContext())
                layout = anotherChannelPDP
                pdp = anotherChannelPDP
                anotherChannelPDP.init(details, customer.environment) { showOrHideBottomBar() }
            } else if (!details.isRestricted && !details.isExclusiveProductDisallowed) {
                val basePDPLayout = BasePDPLayout(requireContext())
                // The preselected size is set before init runs. When getSelectedSize returns null,
                // no size is set.
                PDPHelper.getSelectedSize(details.productSizes)?.let { selectedSize ->
                    setProductSize(selectedSize)
                }
                basePDPLayout.init(this, pdpViewModel, details, customer, { showOrHideBottomBar() }, transitionImage)
                layout = basePDPLayout
                pdp = basePDPLayout
            } else {
                val restrictedCountryPDPLayout = RestrictedCountryPDPLayout(requireContext())
                layout = restrictedCountryPDPLayout
                pdp = restrictedCountryPDPLayout
                restrictedCountryPDPLayout.init(this, pdpViewModel, details, customer, { showOrHideBottomBar() }, transitionImage)
            }
            // The scroll listener reads currentPDPLayout on every scroll, so this must point at
            // the new layout before it is attached.
            currentPDPLayout = pdp
            binding.bottomBar.setAddToBagTitle()
            showOrHideBottomBar()
            // Clears any placeholder or earlier layout, so content holds exactly one PDP layout.
            binding.content.removeAllViews()
            binding.content.addView(layout)
            binding.loaderSpinner.hide()
            // Replays a size picked while isInitingUI was set, then clears it so it is applied
            // only once.
            setSelectedSizeAfterInitUI?.let { selectedSize ->
                pdpViewModel.postValidProductSize(selectedSize)
                pdpViewModel.setSelectedProductSizeFromProductDetails(details)
                setSelectedSizeAfterInitUI = null
            }
            // Cleared before the listeners run, so a size chosen from inside one goes straight to
            // setProductSize. This whole block runs only when the host activity is MainActivity.
            isInitingUI = false
            triggerOnEndInitUIListeners()
            // Listeners are removed right after firing, so each runs once per completed init.
            removeOnEndInitUIListeners()
        }
    }

    private fun createAndShowBottomBar(
        view: View,
        promotion: ViewPromotion,
        isAddToBag: Boolean,
        pairs: List<Pair<ViewProduct, ViewProductSize>>? = null,
    ) {
        // Tablets show the popup as a dialog. Phones build a ComposeView that is added to the
        // popup container below.
        if (ScreenHelper.isTablet(requireContext())) {
            binding.bottomPopup.binding.contentContainerRight.visibility = View.VISIBLE
            TabletFreeProductPopup.newInstance(
                promotion,
                {
                    binding.bottomPopup.hidePopup()
                    showBottomNavigation()
                },
                {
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
            binding.bottomPopup.binding.contentContainerRight.visibility = View.GONE
            composeView = ComposeView(requireContext()).apply {
                setContent {
                    FreeProductPopup(
                        promotion = promotion,
                        isAddToBag = isAddToBag,
                        onButtonClick = { if (isAddToBag) openAddToCartPopup(pairs) },
                    )
                }
            }
        }
        (view.findViewById<View>(2131362075) as? ViewGroup)?.addView(composeView)
        // Stays null on tablet unless an earlier phone call built it; in that case nothing is
        // shown here.
        composeView?.let {
            // Clearing the flag on hide lets another add-to-bag start.
            showBottomPopup(it, true, onHide = { isAddingToCartInProgress = false })
        }
    }

    private fun getCurrentTitle(callback: (String) -> Unit) {
        pdpViewModel.getProductDetails { productDetails: ViewProductDetails ->
            callback(productDetails.product.name)
        }
    }

    private fun getSelectSizeListener(isOpenFromPDP: Boolean): SelectSizeListener {
        return object : SelectSizeListener {
            override fun onSelectSize(productSize: ViewProductSize) {
                // While the UI is being built, the size is only stored. setupProductDetailsUI
                // applies it once the layout exists.
                if (isInitingUI) {
                    setSelectedSizeAfterInitUI = productSize
                } else {
                    setProductSize(productSize)
                }
                // Only the PDP entry point refreshes the bottom bar title.
                if (isOpenFromPDP) {
                    binding.bottomBar.setAddToBagTitle()
                }
            }
        }
    }

    /**
     * Returns null unless both params are present. Each must be of its cast type; any other
     * non-null type throws ClassCastException.
     */
    private fun getTransitionImage() =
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

    private fun hidePlaceholder() {
        binding.content.removeView(placeholderView)
        placeholderView = null
        binding.loaderSpinner.hide()
    }

    private fun exitFullScreen(fragment: VideoGalleryItemFragment) {
        (requireActivity() as? MainActivity)?.let {
            // The flag is cleared at once, while the view changes run later on the UI thread.
            fullScreenVideoIsOpen = false
            it.runOnUiThread {
                ScreenHelper.lockOrientationForPhone(it)
                it.exitFragmentsContainerFullScreen(true)
                binding.mainContainer.setScrollable(true)
                fragment.binding.videoViewYoutube.layoutParams.height = 0
                (fragment.binding.videoViewYoutube.getChildAt(0)).layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                binding.swipeRefreshLayout.isEnabled = true
                binding.zendeskButton.show()
                showOrHideBottomBar()
            }
        }
    }

    private fun handleError(throwable: Throwable) {
        when {
            // An API error whose message is null or empty shows nothing.
            throwable is ApiErrorException && throwable.errorResponse != null -> {
                throwable.errorResponse?.message?.takeIf { it.isNotEmpty() }?.let {
                    showFailSnackBar(it)
                }
            }
            throwable is NoConnectionException -> {
                showFailSnackBar(getString(R.string.common_no_connection_please_check_your_internet_connection))
            }
            else -> {
                // Any other error goes to errorHandler under a fixed message and shows no
                // snackbar.
                errorHandler.handleError(Throwable("Add product to cart - error"))
            }
        }
    }

    private fun handleUnexpectedError() {
        errorHandler.handleError(Throwable("handleUnexpectedError"))
    }

    private fun hideNavigationBar() {
        (activity as? MainActivity)?.let { mainActivity ->
            mainActivity.runOnUiThread { mainActivity.hideBottomNavigation(true, true) }
        }
    }

}

package com.calrozo.app.pdp.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import Q1.H0_2
import com.calrozo.app.R
import com.calrozo.app.core.data.api.exception.NoConnectionException
import com.calrozo.app.core.data.local.model.delivery.DeliveryDataEntity
import com.calrozo.app.core.ui.BaseActivity
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.core.ui.part.BottomPopup
import com.calrozo.app.core.ui.util.SnackBarType
import com.calrozo.app.core.util.ScreenHelper
import com.calrozo.app.customer.domain.model.Customer
import com.calrozo.app.pdp.ui.gallery.VideoGalleryItemFragment
import com.calrozo.app.pdp.ui.model.ViewProduct
import com.calrozo.app.pdp.ui.model.ViewProductDetails
import com.calrozo.app.pdp.ui.model.ViewProductSize
import com.calrozo.app.pdp.ui.part.dto.GalleryImage
import com.calrozo.app.pdp.ui.part.type.BasePDP
import com.calrozo.app.pdp.ui.part.type.PDPGallerySupport
import com.calrozo.app.pdp.util.PDPHelper
import com.calrozo.app.plp.ui.part.PLPItem
import com.calrozo.app.router.OpenPathConfig
import com.calrozo.app.router.RouterHelper
import com.calrozo.app.router.fragment.BaseRoutableFragment
import com.calrozo.app.router.fragment.TabRouterFragmentStaticInterface
import com.calrozo.app.router.tab.NavigationTab
import com.calrozo.app.tracking.PdpClickOnAddToWishlistEvent
import com.calrozo.app.tracking.PdpClickOnSubscribeOnProductEvent
import com.calrozo.app.tracking.dto.pdp.ProductStatusDTO
import dagger.hilt.android.AndroidEntryPoint
import hc.d_2
import kotlinx.coroutines.launch
import v2.y_2

@AndroidEntryPoint
class ProductDetailFragment : Hilt_ProductDetailFragment() {

    companion object : TabRouterFragmentStaticInterface {

        override val name: String
            get() = "PDP"

        override val isHomeWebView: Boolean
            get() = false

        override val isWebViewFragment: Boolean
            get() = false

        override fun newInstance(
            tab: NavigationTab,
            startPath: String?,
            params: Map<String, Any?>?): BaseRoutableFragment {
            // The tab, params and start path are set before the fragment is handed back to the
            // router.
            val fragment: BaseRoutableFragment = ProductDetailFragment()
            fragment.setNavigationTab(tab)
            fragment.setParams(params)
            fragment.setStartPath(startPath)
            return fragment
        }

        /**
         * Open the system chooser to share the text
         */
        private fun shareText(fragment: ProductDetailFragment, text: String) {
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
            fragment.zoomViewWasOpened = true
            fragment.hideBottomBar(0L)
            fragment.binding.zendeskButton.hide(0L)
            fragment.needShowBottomBar()
            (activity as MainActivity).showFragmentsContainerFullScreen {
                // This flag is turned off before openPath runs, so it is already false while the
                // zoom route opens.
                fragment.needTrackOpenPDP = false
                fragment.router.openPath(
                    OpenPathConfig(
                        urlPath = RouterHelper.createUrlFromPrefixUrl(fragment.getString(R.string.rootUrlRN), "zoom-image"),
                        params = mapOf(
                            "PRODUCT_IMAGE" to image,
                            "PRODUCT_IMAGE_TRANSITION_NAME" to imageView.transitionName,
                            "PRODUCT_IMAGE_DRAWABLE" to imageView.drawable,
                            "OPEN_ZOOM_FRAGMENT" to { fragment.isZoomViewOpen = false }),
                        isAnimated = true,
                        sharedView = imageView,
                        typeNavigation = fragment.getString(R.string.navigationZoomImage),
                        needHidePrevious = true,
                        position = -1
                    )
                )
                fragment.needInitBanners = false
                // isZoomViewOpen becomes true after openPath. The lambda passed as
                // OPEN_ZOOM_FRAGMENT sets it back to false when invoked.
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
            selectedProductSize: ViewProductSize,
        ) {
            // This is a counter rather than a flag. Every request increments it before it starts,
            // and each success or failure callback decrements it once, so it returns to zero only
            // after all overlapping wishlist requests have finished.
            fragment.wishlistRequestInProgressCount++
            if (needAddToWishlist)
                // Only a successful add is tracked, and a null badge label is reported as
                // "Default". Removal tracks nothing, and only its failure path calls
                // errorCallBack.
                fragment.pdpViewModel.addProductToWishlist(
                    successCallback = {
                        fragment.wishlistRequestInProgressCount--

                        fragment.trackingManager.trackEvent(event = PdpClickOnAddToWishlistEvent.invoke(productBadgeLabel = details.product.badgeLabel ?: "Default"), screenData = fragment.pdpViewModel.getScreenData(details))

                    },
                    failCallback = {
                        fragment.wishlistRequestInProgressCount--

                        (fragment.activity as? BaseActivity)?.apply { if (it is NoConnectionException) showNoInternetConnectionToast() else showSomethingWentWrongToast() }
                    }
                )
            else
                fragment.pdpViewModel.removeProductFromWishlist(
                    successCallback = {
                        fragment.wishlistRequestInProgressCount--
                    },
                    failCallback = {
                        fragment.errorCallBack(it)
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
            fragment.snackBar.dismiss()
            if (customer.isLoggedIn) {
                fragment.showStockSubscribePopup(fragment.pdpViewModel.getProductCode(details = details))
            } else {
                fragment.subscribeStockGuest(fragment.pdpViewModel.getProductCode(details = details))
            }

            // Tracking runs on both the logged-in and the guest path, after the subscribe action
            // has been started.
            fragment.trackingManager.trackEvent(
                event = PdpClickOnSubscribeOnProductEvent.invoke(
                    productBadgeLabel = ProductStatusDTO(name = details.product.badgeLabel ?: "Default"),
                    displayText = fragment.binding.bottomBar.getEventMessage(details)
                ),
                screenData = fragment.pdpViewModel.getScreenData(details)
            )

        }

        private fun onAddToCartClicked(fragment: ProductDetailFragment) {
            // A second tap is ignored while isAddingToCartInProgress is true. This function only
            // ever sets the flag to true, so whatever runs after onAddProductToCart has to clear
            // it before another add can start.
            if (!fragment.isAddingToCartInProgress) {
                fragment.isAddingToCartInProgress = true
                fragment.snackBar.dismiss()
                fragment.onAddProductToCart()
            }
        }

        /**
         * Move the popup above the keyboard while it is shown
         */
        private fun applyKeyboardInsets(popup: BottomPopup, view: View, insets: H0_2): H0_2 {
            // Worked example: if imeBottom is 900 and systemBarsBottom is 120, yTranslation is 780
            // and the popup moves up by 780 px.
            val imeBottom = insets.a.g(8).d
            val systemBarsBottom = insets.a.g(519).d
            val yTranslation = imeBottom - systemBarsBottom
            // When yTranslation is zero or negative, the popup is put back at 0 instead of being
            // moved down.
            if (yTranslation > 0) {
                popup.translationY = -yTranslation.toFloat()
            } else {
                popup.translationY = 0f
            }
            // The insets are returned unchanged, so views further down still receive them.
            return insets
        }

    }

    private var isZoomViewOpen = false
    private var isAddingToCartInProgress = false
    /**
     * This is counted up and down by onWishlistClicked and is never negative while callbacks pair
     * with increments.
     */
    private var wishlistRequestInProgressCount = 0
    private var zoomViewWasOpened = false

    private var composeView: ComposeView? = null
    private var transitionPLPItem: PLPItem? = null
    private var currentPDPLayout: BasePDP? = null
    /**
     * This is cleared when the zoom view opens.
     */
    private var needInitBanners = true
    private var needTrackOpenPDP = true
    private var onEndInitUIListeners: MutableList<() -> Unit> = mutableListOf()
    private var onShowFragmentsListeners: MutableList<() -> Unit> = mutableListOf()

    /**
     * Try to pause video
     */
    private fun pauseVideo() {
        // Any failure while pausing is swallowed, so this call never throws.
        try {
            ((currentPDPLayout as? PDPGallerySupport)?.currentGalleryFragment as? VideoGalleryItemFragment)?.let { (it.exoPlayer as y_2).l0() }
        } catch (_: Throwable) {
        }
    }

    /**
     * Remove all listeners of the end of the UI initialization
     */
    private fun removeOnEndInitUIListeners() {
        onEndInitUIListeners.clear()
    }

    /**
     * Remove all listeners of showing the fragments
     */
    private fun removeShowFragmentListeners() {
        onShowFragmentsListeners.clear()
    }

    /**
     * Navigate to product details screen
     * @param urlKey - product url, converted to its PDP url key
     */
    private fun routeItem(urlKey: String) {
        // The path is the rootUrlRN prefix followed by "product-detail/" and the key from
        // PDPHelper, with empty params and no shared view.
        router.openPath(
            OpenPathConfig(
                urlPath = RouterHelper.createUrlFromPrefixUrl(getString(R.string.rootUrlRN), "product-detail/" + PDPHelper.getPDPUrlKey(urlKey)),
                params = LinkedHashMap<String, Any>(),
                isAnimated = true,
                sharedView = null,
                typeNavigation = requireContext().getString(R.string.navigationFade),
                needHidePrevious = true,
                position = -1
            )
        )
        // A new PLPItem replaces the previous one once navigation has started.
        transitionPLPItem = PLPItem(requireContext())

    }

    /**
     * Show popup with the products added to the cart
     * @param list - pairs of the product and its selected size
     * @param isOutfit - whether the products are an outfit
     */
    private fun showAddToCartPopup(list: List<Pair<ViewProduct, ViewProductSize?>>, isOutfit: Boolean) {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // A new, unattached View stands in when the fragment has no view, so view is never null in
        // the calls below.
        val view = view ?: View(requireContext())
        // On phones the right-hand container is hidden. Tablets keep whatever visibility it
        // already had.
        if (!ScreenHelper.isTablet(requireContext())) {
            binding.bottomPopup.binding.contentContainerRight.visibility = View.GONE
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)

        val background: View = binding.bottomPopup.binding.background
        background.setOnClickListener {
            // Tapping the background drops the composeView reference before the popup hides.
            composeView = null
            hidePopupAndUpdateRecently()
        }

        // lifecycleScope of viewLifecycleOwner cancels this coroutine when the fragment's view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            showAddToCartPopupContent(fragment = this@ProductDetailFragment, view = view, list = list)
        }

    }

    /**
     * Show popup with its animation
     */
    private fun showBottomPopup(
        view: View,
        isFullPopup: Boolean,
        isNoteAddToBagPopup: Boolean = false,
        endAnimationCallback: (() -> Unit)? = null,
    ) {
        // The hide listener undoes this method's changes. It re-enables swipe-to-refresh, restores
        // the bottom bar only for full popups, and shows the zendeskButton again.
        binding.bottomPopup.setOnHidePopupListener {
            binding.swipeRefreshLayout.isEnabled = true
            if (isFullPopup)
                showOrHideBottomBar()
            binding.zendeskButton.show()
        }
        // Pull-to-refresh stays disabled while the popup is up.
        binding.swipeRefreshLayout.isEnabled = false

        // The note popup is shown at once, without waiting for the bottom bar to hide.
        if (isNoteAddToBagPopup) {
            binding.bottomPopup.binding.contentContainerRight.visibility = View.GONE
            hideNavigationBar()
            binding.bottomPopup.showPopupWithContent(view = view, endAnimationCallback = endAnimationCallback)
        } else {
            // A full popup is shown only after hideBottomBar finishes. Phones and portrait tablets
            // get the single-pane popup. Landscape tablets get the two-pane variant with the right
            // container visible.
            if (isFullPopup)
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
        // The zendeskButton is hidden on every path through this method.
        binding.zendeskButton.hide()

    }

    /**
     * Show the bottom navigation of the main activity
     */
    private fun showBottomNavigation() {
        (activity as? MainActivity)?.let { mainActivity -> mainActivity.runOnUiThread { mainActivity.showBottomNavigation() } }

    }

    /**
     * Show delivery popup
     */
    private fun showDeliveryPopup(customer: Customer, productDetails: ViewProductDetails, isCreateRequest: Boolean, localDataDelivery: DeliveryDataEntity) {
        if (!ScreenHelper.isTablet(requireContext())) {
            binding.bottomPopup.binding.contentContainerRight.visibility = View.GONE
        }
        // As above, the content is built in the view-lifecycle scope and is cancelled if the view
        // goes away.
        viewLifecycleOwner.lifecycleScope.launch {
            showDeliveryPopupContent(fragment = this@ProductDetailFragment, customer = customer, isCreateRequest = isCreateRequest, productDetails = productDetails, localDataDelivery = localDataDelivery)
        }

    }

    /**
     * Show failed snack bar with custom text
     * @param message - text of the snack bar
     */
    private fun showFailSnackBar(message: String) {
        try {
            // The offset in pixels is the bottom bar height, plus the activity's bottomBarHeight,
            // plus 16 dp converted to pixels. For example, 150 + 168 + 48 gives a bottom margin of
            // 366.
            val bottomBarOffset = (activity as MainActivity).let { binding.bottomBar.height.plus(it.bottomBarHeight).plus(converter.dpsToPixels(16)) }
            snackBar.showSnackBar(type = SnackBarType.FAILED, bottomMargin = bottomBarOffset, message = message)
            // The bottom popup is hidden only after the snack bar has been shown.
            binding.bottomPopup.visibility = View.GONE
        } catch (e: Throwable) {
            d_2.a.c("Add showFailSnackBar $e")
        }

    }

}

package com.calrozo.app.pdp.ui

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.calrozo.app.R
import com.calrozo.app.core.ui.BaseActivity
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.pdp.data.dto.SelectSizeScreenModel
import com.calrozo.app.pdp.ui.model.ViewProduct
import com.calrozo.app.pdp.ui.model.ViewProductDetails
import com.calrozo.app.pdp.ui.model.ViewProductSize
import com.calrozo.app.pdp.util.PDPHelper
import com.calrozo.app.plp.ui.part.PLPItem
import com.calrozo.app.router.OpenPathConfig
import com.calrozo.app.router.RouterHelper
import com.calrozo.app.router.UpdateUIConfig
import com.calrozo.app.router.fragment.BaseRoutableFragment
import com.calrozo.app.router.fragment.TabRouterFragmentStaticInterface
import com.calrozo.app.router.tab.NavigationTab
import com.calrozo.app.tracking.PdpClickOnAddToCartEvent
import com.calrozo.app.wishlist.domain.model.WishlistItems
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProductDetailFragment : BaseRoutableFragment() {

	private var composeView: ComposeView? = null

	/**
	 * Cleared by the reset helpers once the add-to-cart popup is rebound.
	 */
	private var isAddingToCartInProgress = false

	private var transitionPLPItem: PLPItem? = null
	/**
	 * Wishlist requests still pending; loaded wishlists are ignored unless this is zero.
	 */
	private var wishlistRequestInProgressCount = 0

	private var lastStateBottomBar = false
	private var needTrackOpenPDP = false

	private fun onProductDetailsLoaded(activity: FragmentActivity?, fragment: ProductDetailFragment, productDetails: ViewProductDetails) {
		// Skipped when the fragment is no longer attached to an activity.
		if (activity != null) fragment.viewLifecycleOwner.lifecycleScope.launch {
			fragment.bindProductDetails(productDetails)
		}
	}

	internal fun onClickPLPItemListener(product: ViewProduct, plpItem: PLPItem) {
		viewLifecycleOwner.lifecycleScope.launch {
			val result = pdpViewModel.getProductDetails()
			// The delivery table is cleared before the result is checked, so it is cleared even
			// when loading fails.
			pdpViewModel.clearDeliveryTable()
			if (result is ViewResult.Success) {
				val data = result.data
				// Tapping the product already shown scrolls back to the top over 500 ms instead of
				// opening a new page.
				when (product.code == data.product.code) {
					true -> {
						binding.mainContainer.smoothScrollTo(0, 0, 500)
					}

					false -> {
						val targetImage = plpItem.getProductImageView()
						val path = LinkedHashMap<String, Any?>()

						// The current size selection is carried into the new page's parameters.
						pdpViewModel.getSelectedProductSize()?.also { path["selected_size"] = it }
						// Without an image view on the tile the tap does nothing, since the shared
						// transition needs a target.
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
									isAnimating = true,
									targetView = targetImage,
									transitionName = requireContext().getString(R.string.product_image_shared_transition_name),
									isTransitionEnabled = true,
									transitionPosition = -1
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
	 * Lets another add to cart start and makes a background tap dismiss the popup.
	 */
	private fun resetAddToCartAndBindBackground(fragment: ProductDetailFragment) {
		fragment.isAddingToCartInProgress = false
		fragment.binding.bottomPopup.binding.background.setOnClickListener { view ->
			hidePopupAndClearComposeView(fragment, view)
		}
	}

	/**
	 * Drops the popup content reference before hiding the popup.
	 */
	private fun hidePopupAndClearComposeView(fragment: ProductDetailFragment, view: View) {
		fragment.composeView = null
		fragment.binding.bottomPopup.hidePopup()
	}

	private fun resetAddToCartAndBindBackgroundAlt(fragment: ProductDetailFragment) {
		fragment.isAddingToCartInProgress = false
		fragment.binding.bottomPopup.binding.background.setOnClickListener { view ->
			hidePopupAndClearComposeViewAlt(fragment, view)
		}
	}

	private fun hidePopupAndClearComposeViewAlt(fragment: ProductDetailFragment, view: View) {
		fragment.composeView = null
		fragment.binding.bottomPopup.hidePopup()
	}

	private fun hidePopupOnBackgroundClick(fragment: ProductDetailFragment, view: View) {
		fragment.composeView = null
		fragment.binding.bottomPopup.hidePopup()
	}

	private fun enterFullScreenGallery(activity: FragmentActivity, fragment: ProductDetailFragment) {
		(activity as MainActivity).showFragmentsContainerFullScreen(true) {
			restoreGalleryLayout(activity, fragment)
		}
	}

	/**
	 * Runs as the callback after the container goes full screen. Refresh, chat button and bottom
	 * bar are hidden, and the page is scrolled to the top before scrolling is locked.
	 */
	private fun restoreGalleryLayout(activity: FragmentActivity, fragment: ProductDetailFragment) {
		(activity as MainActivity).setDefaultScreenOrientation()
		fragment.binding.swipeRefreshLayout.isEnabled = false
		fragment.binding.zendeskButton.hide()
		fragment.hideBottomBar()
		fragment.binding.mainContainer.smoothScrollTo(0, 0)
		fragment.binding.mainContainer.setScrollable(false)
	}

	// Pads the view by the system bars; while the keyboard is shown its height is used for the bottom.
	private fun applyInsetsPadding(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
		val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
		val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
		// For example, a system bar bottom of 48 and a keyboard of 800 give a bottom padding of
		// 800, not 848.
		val bottom = if (imeInsets.bottom > 0) {
			imeInsets.bottom
		} else systemBarInsets.bottom
		view.setPadding(systemBarInsets.left, systemBarInsets.top, systemBarInsets.right, bottom)
		// Insets are returned unconsumed, so child views still receive them.
		return insets
	}

	private fun onWishlistLoadedCallback(fragment: ProductDetailFragment, items: WishlistItems) {
		// Loaded items are applied only while no wishlist request is counted as in progress;
		// otherwise they are dropped, not queued.
		if (fragment.wishlistRequestInProgressCount == 0) {
			if (fragment.activity != null) fragment.viewLifecycleOwner.lifecycleScope.launch {
				fragment.onNewWishlistLoaded(items)
			}
		}
	}

	private fun openLiveChatAndShowZendesk(activity: FragmentActivity, fragment: ProductDetailFragment, view: View) {
		(activity as BaseActivity).openLiveChat()
		fragment.binding.zendeskButton.show()
	}

	private fun onWishlistStateChanged(fragment: ProductDetailFragment, isInWishlist: Boolean) {
		fragment.viewLifecycleOwner.lifecycleScope.launch {
			fragment.refreshWishlistButton()
		}
		fragment.binding.bottomBar.setWishlistButtonState(isInWishlist)
	}

	private fun updateUIAndPauseVideo(fragment: ProductDetailFragment) {
		fragment.updateUI(UpdateUIConfig.Builder().build())
		fragment.pauseVideo()
	}

	private fun hidePopupOnViewCreatedBackgroundClick(fragment: ProductDetailFragment, view: View) {
		fragment.composeView = null
		fragment.binding.bottomPopup.hidePopup()
	}

	internal fun openAddToCartPopup(pairs: List<Pair<ViewProduct, ViewProductSize>>? = null) {
		binding.loaderSpinner.show()
		viewLifecycleOwner.lifecycleScope.launch {
			val result = pdpViewModel.getProductDetails()
			if (result is ViewResult.Success) {
				val data = result.data
				val productsTOpenBottomPopup = mutableListOf<Pair<ViewProduct, ViewProductSize>>()
				// An empty list is treated like null, so the items are rebuilt from the view
				// model's added products.
				if (pairs != null && pairs.isNotEmpty()) {
					onAddToCart(pairs, false, null)
				} else {
					pdpViewModel.addedItemsProducts.replayCache.forEach { products ->
						val productSize = pdpViewModel.getSelectedProductSize()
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
									// The promotion size name is preferred; the item's own size is
									// used when nothing has been replayed yet.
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
					// Without a selected size nothing is added, but the click is still tracked
					// below.
					if (pdpViewModel.getSelectedProductSize() != null) {
						onAddToCart(productsTOpenBottomPopup, false, null)
					}
					trackingManager.trackEvent(
						PdpClickOnAddToCartEvent(),
						screenData = pdpViewModel.getScreenData(data)
					)
				}
			} else if (result is ViewResult.Failure) {
				// The spinner is hidden here only on failure; on success it stays visible through
				// the add-to-cart step.
				binding.loaderSpinner.hide()
			}
			// The popup is hidden on every outcome, including success and failure.
			binding.bottomPopup.hidePopup()
		}
	}

	private fun retryAddProductToCart(fragment: ProductDetailFragment) {
		fragment.onAddProductToCart()
	}

	private fun retryAddProductToCartAgain(fragment: ProductDetailFragment) {
		fragment.onAddProductToCart()
	}

	internal fun openSelectSizeFragment(
		isSizeNotChosen: Boolean = false,
		isOpenFromPDP: Boolean = true,
		selectSizeScreenModelModel: SelectSizeScreenModel,
		isPreorder: Boolean,
	) {
		// Both flags are cleared every time the size screen opens.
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

	companion object : TabRouterFragmentStaticInterface {

		override val name: String
			get() = "PDP"

		override val isHomeWebView: Boolean
			get() = false

		override val isWebViewFragment: Boolean
			get() = false

		/**
		 * Tab, path and params are set as fields on the new instance, not passed through an
		 * arguments bundle.
		 */
		override fun newInstance(
			tab: NavigationTab,
			startPath: String?,
			params: Map<String, Any?>?,
		): BaseRoutableFragment = ProductDetailFragment().also { fragment ->
			fragment.navigationTab = tab
			fragment.params = params
			fragment.startPath = startPath
		}
	}
}

private const val FRAGMENT_TAG = "FRAGMENT_TAG"

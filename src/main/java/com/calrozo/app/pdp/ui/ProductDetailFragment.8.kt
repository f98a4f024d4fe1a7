package com.calrozo.app.pdp.ui

import Q1.I0_2
import Q1.J0_2
import Q1.K0_2
import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionInflater
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.calrozo.app.R
import com.calrozo.app.core.feature.UiState
import com.calrozo.app.core.ui.MainActivity
import com.calrozo.app.core.ui.util.SnackBar
import com.calrozo.app.core.util.JsonHelper
import com.calrozo.app.core.util.ViewResult
import com.calrozo.app.databinding.ProductDetailsPageBinding
import com.calrozo.app.pdp.data.api.response.NetworkProductDetails
import com.calrozo.app.pdp.ui.gallery.VideoGalleryItemFragment
import com.calrozo.app.pdp.ui.model.ViewProductDetails
import com.calrozo.app.pdp.ui.model.ViewPromotion
import com.calrozo.app.pdp.ui.part.block.MatchingItem
import com.calrozo.app.pdp.ui.part.block.PDPColorSwatchItem
import com.calrozo.app.pdp.ui.part.type.BasePDP
import com.calrozo.app.pdp.ui.part.type.PDPHolderStateChangedSupport
import com.calrozo.app.pdp.util.PDPHelper
import com.calrozo.app.plp.data.LastVisitedProductListing
import com.calrozo.app.plp.ui.part.PLPItem
import com.calrozo.app.router.fragment.BaseRoutableFragment
import com.calrozo.app.router.fragment.TabRouterFragmentStaticInterface
import com.calrozo.app.router.tab.NavigationTab
import com.calrozo.app.wishlist.domain.model.WishlistItems
import com.google.android.gms.auth.api.signin.internal.h_2
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import systembars.setWindowDecorFits

@AndroidEntryPoint
class ProductDetailFragment : BaseRoutableFragment() {

    companion object : TabRouterFragmentStaticInterface {
        override fun getName(): String {
            return "PDP"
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
            params: Map<String, Any>?
        ): BaseRoutableFragment {
            return ProductDetailFragment().apply {
                this.navigationTab = tab
                this.params = params
                this.startPath = startPath
            }
        }
    }

    /**
     * Nothing happens unless the host is MainActivity. runOnUiThread runs at once on the main
     * thread and posts otherwise.
     */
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

    val onNewWishlistLoadedCallback: (WishlistItems) -> Unit

    private var isInitingUI = false
    private var fullScreenVideoIsOpen = false
    private var zoomViewWasOpened = false

    var currentPDPLayout: BasePDP? = null

    private var transitionPLPItem: PLPItem? = null
    private var transitionColorSwatchItem: PDPColorSwatchItem? = null
    private var transitionMatchingItem: MatchingItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set in onCreate so it is already in place when the enter transition starts.
        sharedElementEnterTransition = TransitionInflater.from(requireContext()).inflateTransition(
            R.transition.image_shared_element_transition
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.product_details_page, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()

        pdpViewModel.apply {
            // A null listing is skipped by the safe call.
            lastVisitedProductListing?.setItems(emptyArray())
            lastVisitedProductListing
            clearDeliveryTable()
        }
    }

    private var needTrackOpenPDP = false

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            (activity as? MainActivity)?.setIsOpenPopup(false)

            requireActivity().window.setWindowDecorFits(false)
            val window = requireActivity().window
            val keyboardController = h_2(requireActivity().window.decorView)
            // Insets controller implementation depends on the running API level
            val sdkInt = Build.VERSION.SDK_INT
            (if (sdkInt >= 35) K0_2(window, keyboardController)
            else if (sdkInt >= 30) J0_2(window, keyboardController)
            else I0_2(window, keyboardController)).p0(true)
            // This replaces any earlier insets listener on the content view with one that passes
            // insets through unchanged.
            ViewCompat.setOnApplyWindowInsetsListener(
                requireActivity().findViewById<View>(android.R.id.content)
            ) { _, insets -> insets }

            // Dropping the URL means a later onViewCreated sees the transition params as
            // incomplete, so it neither postpones nor replays the shared-element animation.
            removeParamByName("TRANSITION_IMAGE_URL")

            binding.swipeRefreshLayout.isRefreshing = false
            snackBar.dismiss()
            hideKeyboard()
        } else {
            // Each transition source reloads its image at most once, because the reference is
            // cleared right after.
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
            // The flag is cleared first, so the chat button and bottom bar are restored only once
            // per zoom.
            if (zoomViewWasOpened) {
                zoomViewWasOpened = false
                binding.zendeskButton.show(0L)
                showOrHideBottomBar(0L)
            }
        }
        // A null layout fails the `is` check, so only layouts implementing
        // PDPHolderStateChangedSupport hear about visibility changes.
        currentPDPLayout.run {
            if (this is PDPHolderStateChangedSupport)
                this.onHolderHiddenChanged(hidden)
        }
        if (!hidden) {
            // The first time the fragment is un-hidden only arms the flag. Every later un-hide
            // tracks an open PDP, and only when the current details load as a Success.
            if (needTrackOpenPDP) {
                viewLifecycleOwner.lifecycleScope.launch {
                    (pdpViewModel.getProductDetails(false, false) as? ViewResult.Success<*>)
                        ?.run { pdpViewModel.trackOpenPDP(data as ViewProductDetails, true, true) }
                }
            } else
                needTrackOpenPDP = true
            triggerOnShowFragmentListeners()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        pdpViewModel.lastVisitedProductListing?.run {
            // The listing is written as JSON under the key that onViewCreated reads when no nav
            // param is given.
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
                initButton(zendeskManager)
                setOnClickListener {
                    Router.openIntentForNative(fragmentActivity, ZendeskChatInput(Companion.getName()))
                }
                this@ProductDetailFragment.collectOnLifecycle(zendeskManager.unreadMessageCountFlow) { newUnreadCount ->
                    binding.zendeskButton.onUnreadMessageCountChange(newUnreadCount)
                }
            }
        }

        collectOnLifecycle(wishlistManager.wishlistFLow) {
            onNewWishlistLoadedCallback(it)
        }

        // Postpone only when both transition params are present. The same condition guards the
        // Glide load below, whose listener is the only place that resumes the transition.
        if (getParam("TRANSITION_IMAGE_URL") != null && getParam("TRANSITION_IMAGE") != null)
            postponeEnterTransition()

        // A missing start path becomes an empty string before key extraction.
        val productUrl = PDPHelper.getPDPUrlKey(startPath.orEmpty())
        snackBar = SnackBar(
            binding,
            requireContext()
        ).apply {
            setSnackBarListener(object : SnackBar.SnackBarListener {
                override fun onSnackBarDismissed(snackBar: Snackbar?, event: Int) {
                    // Only a swipe dismissal re-pushes wishlist state. When details are not a
                    // Success, updateIsInWishList receives null.
                    if (event == Snackbar.Callback.DISMISS_EVENT_SWIPE) {
                        onNewWishlistLoadedCallback(pdpViewModel.wishlist.updateIsInWishList(pdpViewModel.productDetails.run { this as? ViewResult.Success<*> }?.data as? ViewProductDetails?))
                    }
                }
            })
        }

        val preloadModel = getParam("PRELOAD_MODEL")
        pdpViewModel.setProductUrl(productUrl)
        pdpViewModel.setAppPrefix(getString(R.string.APP_HTTPS))

        // A preload model is accepted only as a JSON string. Any other value is ignored.
        if (preloadModel != null && preloadModel is String) {
            pdpViewModel.setPreloadedProductDetails(JsonHelper.fromJson(preloadModel, NetworkProductDetails::class.java))
        }

        // A listing passed as a nav param wins over the saved copy. The cast throws if the param
        // holds any other type.
        val lastVisitedProductListing = getParam("LAST_VISITED_PRODUCT_LISTING")
        if (lastVisitedProductListing != null) {
            pdpViewModel.setSavedLastVisitedProductListing(lastVisitedProductListing as LastVisitedProductListing)
        } else {
            // This reads back the JSON written under the same key in onSaveInstanceState.
            savedInstanceState?.getString("LAST_VISITED_PRODUCT_LISTING", null)?.run {
                pdpViewModel.setSavedLastVisitedProductListing(
                    JsonHelper.fromJson(this, LastVisitedProductListing::class.java)
                )
            }
        }

        pdpViewModel.setOnProductDetailsChangedListener {
            (it as? ViewResult.Success<ViewProductDetails>)?.run {
                val productData = this
                (fragmentActivity as? MainActivity)?.checkEmailCampaign(productData.data.deeplink)
            }
        }
        pdpViewModel.setOnIsAddedToWishlistStatusChangedListener {
            onNewWishlistLoadedCallback(it)
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            // Refresh is ignored while the chosen size is marked as added to the bag.
            if (productSize.isAddedToBag == true)
                return@setOnRefreshListener
            // A retailer layout can veto the refresh. In that case only the spinner is stopped.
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
                requestBuilder.b()
            requestBuilder.k()
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Resume on success and on failure alike, so a broken image never leaves
                        // the enter transition postponed. Returning false lets Glide still deliver
                        // the result to the target.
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

        initUI()

        // productSize feeds the refresh guard and the add-to-cart calls.
        collectOnLifecycle(pdpViewModel.selectSizeFlow) {
            productSize = it
        }

        binding.bottomPopup.binding.background.setOnClickListener {
            showOrHideBottomBar(0L)
        }

        collectOnLifecycle(pdpViewModel.promotionFlow) {
            binding.loaderSpinner.hide()
            hideNavigationBar()
            createAndShowBottomBar(view, it, false)
        }

        collectOnLifecycle(pdpViewModel.promotionCheckoutFlow) {
            when (it) {
                is UiState.Error -> {
                    binding.loaderSpinner.hide()
                    // On a checkout promotion error, the add-to-cart popup opens with no size.
                    openAddToCartPopup(null)
                }
                UiState.Loading -> {
                    binding.loaderSpinner.show()
                }
                is UiState.Success -> {
                    binding.loaderSpinner.hide()
                    hideNavigationBar()
                    val promotion = it.data as ViewPromotion
                    // first() throws on an empty outfit replay cache. Any exception from this call
                    // falls back to showing the bar without outfit products.
                    runCatching {
                        createAndShowBottomBar(view, promotion, true, pdpViewModel.outfitProducts.replayCache.first())
                    }.exceptionOrNull()?.run { createAndShowBottomBar(view, promotion, true) }
                }
            }
        }
    }

    override fun openPath(path: String, params: Map<String, Any?>?) {
        if (params == null) return
        // Switching product in place: the path, URL and model are reset and the UI is rebuilt
        // inside this same fragment.
        if (params.keys.contains("NEW_PDP_URL")) {
            val newPdpUrl = params["NEW_PDP_URL"] as String
            startPath = newPdpUrl
            pdpViewModel.setProductUrl(newPdpUrl)
            pdpViewModel.invalidateModel()
            // The listing is re-applied to the view model after invalidateModel, which runs just
            // before.
            pdpViewModel.lastVisitedProductListing?.run {
                pdpViewModel.setSavedLastVisitedProductListing(this)
            }
            initUI()
        }
        // Add to cart runs now only when init has finished and the fragment is visible. Otherwise
        // it waits for the next show, or for init to end when already visible. It then uses the
        // latest replayed size, or opens the popup with no size if none was emitted.
        if (params.keys.contains("IS_SIZE_NOT_CHOSEN")) {
            if (!isInitingUI && !isHidden) {
                onAddProductToCart()
            } else {
                if (isHidden) {
                    addOnShowFragmentListener {
                        pdpViewModel.selectSizeFlow.replayCache.firstOrNull()?.let {
                            productSize = it
                            onAddProductToCart()
                        } ?: let {
                            openAddToCartPopup(null)
                        }
                    }
                } else {
                    addOnEndInitUIListener {
                        pdpViewModel.selectSizeFlow.replayCache.firstOrNull()?.let {
                            productSize = it
                            onAddProductToCart()
                        } ?: let {
                            openAddToCartPopup(null)
                        }
                    }
                }
            }
        }
    }
}
